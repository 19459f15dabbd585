/*
 * Declares an action class with no fields or methods.
 */
package com.evvitec.resumebuilder.actions;

public class PDFFileAction {
}
