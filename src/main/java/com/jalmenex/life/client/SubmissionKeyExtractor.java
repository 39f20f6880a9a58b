/*
 * Declares one operation that fills a KeyContainer for a submission, target tenant key and minimum
 * age.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.common.dto.KeyContainer;

import javax.annotation.Nonnull;

/**
 * Interface for the submission key extraction.
 */
public interface SubmissionKeyExtractor
{
    KeyContainer fillKeyContainerForSubmission(@Nonnull String submissionId, @Nonnull String targetTenantKey, @Nonnull Integer minAge);
}
