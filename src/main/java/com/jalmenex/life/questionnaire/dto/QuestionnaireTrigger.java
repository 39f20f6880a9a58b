/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalmenex.life.questionnaire.dto;

public class QuestionnaireTrigger {
}
