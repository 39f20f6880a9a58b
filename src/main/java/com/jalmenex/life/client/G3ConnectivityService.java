/*
 * Uploads a transfer object with an optional source id, returning a non-null string, and reads a
 * transfer back by its string id.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.prostorage.dto.G3ConnectivityTransfer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface G3ConnectivityService {

    @Nonnull
    String uploadTransferData(@Nonnull G3ConnectivityTransfer transfer, @Nullable String sourceId);
    @Nonnull
    G3ConnectivityTransfer getTransferData(@Nonnull String id );

}
