package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;

import java.util.Map;

import javax.annotation.Nonnull;

/**
 * The {@code LifeClientStatisticsService} persists statistics data of life clients.
 */
public interface LifeClientStatisticsService extends LifeService {

    /**
     * The service name.
     */
    static final String SERVICE_NAME = "LegacyLifeClientStatisticsService";

    /**
     * Persists the given user statistics data.
     *
     * @param statisticsData A Map containing user statistics data
     */
    public void persistLifeClientStatistics(@Nonnull final Map<String, String> statisticsData);
}
