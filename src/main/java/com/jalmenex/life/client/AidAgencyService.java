package com.jalmenex.life.client;

import com.jalmenex.life.catalogs.dto.AidAgency;
import com.jalmenex.life.core.LifeService;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Aid agency assignment per participant and the print settings derived from it.
 */
public interface AidAgencyService extends LifeService {

  public static final String SERVICE_NAME = "LegacyAidAgencyService";

  //==========================================================================//
  // operations
  //==========================================================================//

  /**
   * Returns all available aid agencies sorted by name.
   */
  @Nonnull
  Collection<AidAgency> getAidAgencies();

  /**
   * If insuranceLSS equals an existing aid agency LSS, persists the given aid agency and adjusts the
   * print settings of all active patients and managed accounts for MPP, alternatively if
   * aidAgencyLSS was null or empty, instantly sets the print settings for all patients and managed
   * accounts already found in the database in case print settings were not set at all for those.
   */
  void saveParticipantAidAgency(@Nonnull final AidAgency aidAgency, @Nullable String personId);

  /**
   * The participant id and the result may both be null; callers must handle a null result.
   */
  @Nullable
  AidAgency findParticipantAidAgency(@Nullable final String participantId);

  /**
   * Sets the print configuration according to the configuration given by the DRK aid agency for
   * every participant specifying the same aid agency.
   */
  boolean deleteParticipantAidAgency(@Nullable String participantId);

  /**
   * Checks if an aid agency is associated with user and if the option "Print required" is available
   * for the aid agency.
   */
  Boolean isPrintRequired(@Nonnull String participantId, @Nonnull String managedAccountId);

  /**
   * Batch form of isPrintRequired, taking a list of managed account ids under one cgmId. Neither
   * the map nor its Boolean values are declared non-null.
   */
  Map<String, Boolean> getPrintOptionByPatientIds(@Nonnull List<String> managedAccountIds,
                                                  @Nonnull String cgmId);
}
