package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.statistics.dto.InstitutionStatistics;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;

/**
 * JSON-RPC interface for the Statistics service.
 */
public interface StatisticsService extends LifeService
{
    /**
     * Name by which this service is invoked. The from and to bounds carry no annotation. Only
     * institutionId is required.
     */
    static final String SERVICE_NAME = "LegacyStatisticsService";

    /**
     * Collects usage statistics for the given institution and time frame.
     */
    InstitutionStatistics getUsageStatistics(@Nonnull String institutionId, DateTime from, DateTime to);
}
