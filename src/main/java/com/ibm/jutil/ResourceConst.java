/*
 * Reads each user-visible text once, at class initialization, from the JUtilResources bundle of
 * the default locale; a missing bundle or key makes initialization of the whole class fail.
 */
package com.ibm.jutil;

import java.util.ResourceBundle;

/**
 * Texts shown to the user, read from the JUtilResources bundle for the default locale when this
 * class loads.
 */
public final class ResourceConst
{
    /**
     * Must stay above the constants: static fields initialize in textual order, so moving this
     * below them would leave resources null when they are read.
     */
    private static final ResourceBundle resources = ResourceBundle.getBundle("com.ibm.jutil.JUtilResources");

    public static final String TEXT_FILE_NOT_FOUND = resources.getString("TEXT_FILE_NOT_FOUND");
    public static final String WORD_ERROR = resources.getString("WORD_ERROR");
    public static final String TEXT_PROPERTIES_EDITOR = resources.getString("TEXT_PROPERTIES_EDITOR");
    public static final String WORD_SAVE = resources.getString("WORD_SAVE");
    public static final String TEXT_ERROR_SAVING_FILE = resources.getString("TEXT_ERROR_SAVING_FILE");
    public static final String WORD_ABOUT = resources.getString("WORD_ABOUT");
    public static final String TEXT_ABOUT = resources.getString("TEXT_ABOUT");
    public static final String WORD_OK = resources.getString("WORD_OK");
    public static final String WORD_PROPERTIES = resources.getString("WORD_PROPERTIES");
    public static final String WORD_NAME = resources.getString("WORD_NAME");
    public static final String WORD_VALUE = resources.getString("WORD_VALUE");
}
