/*
 * Handles messages: marks them read or important, lists and counts them over an optional tag and
 * time window, sends them with optional attachments and reads attachment bytes in ranges.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.client.data.AttachmentFile;
import com.jalmenex.life.client.data.dialog.Message;
import com.jalmenex.life.common.dto.ListPage;
import com.jalmenex.life.core.LifeService;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

public interface DialogService extends LifeService {

    String SERVICE_NAME = "LegacyDialogService";

    /**
     * The four mark methods come as set/unset pairs, each acting on one message id.
     */
    void markAsRead(@Nonnull String messageId);

    void markAsUnread(@Nonnull String messageId);

    void markAsImportant(@Nonnull String messageId);

    void markAsUnimportant(@Nonnull String messageId);

    /**
     * getMyMessagesCount takes the same filters without the page, so a caller can count the total
     * before fetching one page.
     */
    List<Message> getMyMessages(@Nullable Collection<String> tags, @Nullable DateTime from, @Nullable DateTime to, @Nullable ListPage listPage, boolean showRead);

    /**
     * Counts the same filter that getReceivedMessages lists, which returns every match because it
     * takes no page.
     */
    int countReceivedMessages(@Nullable Collection<String> tags, @Nullable DateTime from, @Nullable DateTime to, boolean showRead);

    List<Message> getReceivedMessages(@Nullable Collection<String> tags, @Nullable DateTime from, @Nullable DateTime to, boolean showRead);

    int getMyMessagesCount(@Nullable Collection<String> tags, @Nullable DateTime from, @Nullable DateTime to, boolean showRead);

    @Nullable
    Message findMessage(@Nonnull String messageId);

    /**
     * Same inputs as sendMessageWithNotification except the notification flag; both return a
     * non-null string.
     */
    @Nonnull
    String sendMessage(@Nonnull String subject, @Nonnull String body, @Nonnull String recipientId, @Nullable String replyToId, @Nullable List<AttachmentFile> attachments);

    @Nonnull
    String sendMessageWithNotification(@Nonnull String subject, @Nonnull String body, @Nonnull String recipientId, @Nullable String replyToId, @Nullable List<AttachmentFile> attachments, boolean withNotification);

    /**
     * Reads one byte range of one revision of an attachment, so a large file can be fetched in
     * parts.
     */
    byte[] getPartialMessageAttachmentContent(@Nonnull String messageId, @Nonnull String attachmentId, int rev, int firstByte, int lastByte);

    List<String> getValidMimeTypesForAttachments();
}
