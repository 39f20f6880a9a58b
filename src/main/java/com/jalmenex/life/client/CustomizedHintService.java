/*
 * Pages and filters customized hints for one user, writes hint changes back in bulk, and counts
 * hints per campaign, either one campaign or a list of them.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.analysis.dto.CustomizedHint;
import com.jalmenex.life.analysis.dto.CustomizedHintCountResult;
import com.jalmenex.life.analysis.dto.HintStatus;
import com.jalmenex.life.analysis.dto.PaginationWrapperCustomizedHint;
import com.jalmenex.life.common.dto.ListPage;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Unlike the other services here, it neither extends LifeService nor defines SERVICE_NAME.
 */
public interface CustomizedHintService {

    /**
     * Only userId is required; the status, page, campaign and hint-id filters are all optional.
     */
    @Nonnull
    PaginationWrapperCustomizedHint getCustomizedHints(@Nonnull String userId, @Nullable List<HintStatus> status, @Nullable boolean excludeExpired, @Nullable ListPage listPage, @Nullable List<String> campaignIds,@Nullable List<String> customizedHintIds);

    void updateCustomizedHint(@Nonnull List<CustomizedHint> customizedHints);

    CustomizedHintCountResult getCustomizedHintCountByCampaignId(String campaignId);

    /**
     * The list form of getCustomizedHintCountByCampaignId, which answers several campaigns in one
     * call.
     */
    List<CustomizedHintCountResult> getCustomizedHintCountByCampaignIdBundle(@Nonnull List<String> campaignIds);

}
