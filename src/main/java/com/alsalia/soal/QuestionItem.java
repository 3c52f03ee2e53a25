/*
 * Mutable holder for one row's question text and answer text.
 */
package com.alsalia.soal;

public final class QuestionItem {


    public String question;
    public String answer;
}
