/*
 * Declares an empty public class, not an enum, with no constants or fields.
 */
package com.jalmenex.life.client.data.submission;

public class SubmissionType {
}
