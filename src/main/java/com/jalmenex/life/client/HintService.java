/*
 * Resolves a non-null list of ids to the matching tips and never returns null.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.news.dto.Tip;

import java.util.List;

import javax.annotation.Nonnull;

public interface HintService extends LifeService {

    String SERVICE_NAME = "HintService";

    @Nonnull
    public List<Tip> findTipsByIds(@Nonnull List<String> ids);

}
