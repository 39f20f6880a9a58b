/*
 * Declares an empty public class with no declared members at all.
 */
package com.jalmenex.life.client.data.questionnaire;

public class Questionnaire {
}
