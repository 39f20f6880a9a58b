package com.jalmenex.life.client;

import com.jalmenex.life.client.data.recall.Recall;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.recall.dto.RecallTemplate;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * JSON-RPC Client Interface for Recall Service.
 */
public interface RecallService extends LifeService
{
    /**
     * Value by which point of service invokes this service.
     */
    static final String SERVICE_NAME = "LegacyRecallService";

    /**
     * Return all recalls for a participant.
     *
     * @param participantId the ID of the participant.
     * @return All recalls for that participant.
     */
    @Nonnull
    Collection<Recall> getRecalls(@Nonnull String participantId);

    /**
     * Creates all recalls in the collection.
     *
     * @param recalls The recalls.
     * @return The created recalls.
     */
    List<Recall> createRecalls(@Nonnull List<Recall> recalls);

    /**
     * Updates all recalls in the collection.
     *
     * @param recalls The recalls.
     * @return The updated recalls.
     */
    List<Recall> updateRecalls(@Nonnull List<Recall> recalls);

    /**
     * Deletes all recall in the collection.
     *
     * @param recallIds The recalls.
     */
    void deleteRecalls(@Nonnull Collection<String> recallIds);

    /**
     * Returns predefined templates of recalls.
     *
     * @param languageCode The language in which to return the templates.
     * @return The predefined templates of recalls.
     */
    @Nonnull
    Collection<RecallTemplate> getTemplates(@Nullable String languageCode);

    /**
     * Sends recall email with given details to given recipient.
     *
     * @param recallId The recall that caused this notification to be sent.
     * @param recipient Where to send the notification.
     */
    void sendRecallNotificationEmail(@Nonnull String recallId, @Nonnull String recipient);
}
