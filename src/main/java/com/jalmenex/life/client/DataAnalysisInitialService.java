/*
 * Sends the MDOs named by an optional id array to data analysis, and may fail with an IOException.
 */
package com.jalmenex.life.client;

import com.jalmenex.life.core.LifeService;

import java.io.IOException;

import javax.annotation.Nullable;

public interface DataAnalysisInitialService extends LifeService {

    String SERVICE_NAME = "LegacyDataAnalysisInitialService";

    void storeMdosToDataAnalysis(@Nullable String[] mdoIds) throws IOException;

}
