package com.jalmenex.life.client;

import com.jalmenex.life.appointment.dto.AppointmentEncrypted;
import com.jalmenex.life.appointment.dto.AppointmentFilter;
import com.jalmenex.life.appointment.dto.AppointmentProposal;
import com.jalmenex.life.appointment.dto.AppointmentSearchResult;
import com.jalmenex.life.appointment.dto.AppointmentStatus;
import com.jalmenex.life.appointment.dto.AppointmentTypeSelection;
import com.jalmenex.life.appointment.dto.AppointmentWishCallcenter;
import com.jalmenex.life.appointment.dto.AppointmentWishFilter;
import com.jalmenex.life.appointment.dto.AppointmentWishType;
import com.jalmenex.life.appointment.dto.AppointmentWishTypeFilter;
import com.jalmenex.life.appointment.dto.Calendar;
import com.jalmenex.life.appointment.dto.CalendarView;
import com.jalmenex.life.appointment.dto.FindAppointmentsRequest;
import com.jalmenex.life.appointment.dto.InstitutionBookingConfig;
import com.jalmenex.life.appointment.dto.Physician;
import com.jalmenex.life.appointment.dto.PhysicianInstitutionSearchRequest;
import com.jalmenex.life.appointment.dto.PhysicianSearchResult;
import com.jalmenex.life.appointment.dto.SearchIntentResponse;
import com.jalmenex.life.appointment.dto.SearchParameter;
import com.jalmenex.life.appointment.dto.TimeLockSequence;
import com.jalmenex.life.appointment.dto.TimeLockSequenceFilter;
import com.jalmenex.life.appointment.exceptions.AppointmentNotFoundException;
import com.jalmenex.life.client.data.appointment.Appointment;
import com.jalmenex.life.client.data.appointment.AppointmentWish;
import com.jalmenex.life.client.data.appointment.AppointmentWishAcceptedResponse;
import com.jalmenex.life.client.data.appointment.AuditlogAppointment;
import com.jalmenex.life.client.data.appointment.Reminder;
import com.jalmenex.life.common.dto.ListPage;
import com.jalmenex.life.common.dto.SearchFilter;
import com.jalmenex.life.common.dto.SearchTerm;
import com.jalmenex.life.common.dto.SuggestionRequest;
import com.jalmenex.life.common.dto.SuggestionResponse;
import com.jalmenex.life.core.LifeService;
import com.jalmenex.life.participant.dto.InstitutionConfig;
import com.jalmenex.life.practice.dto.InstitutionSpecialisation;
import com.jalmenex.life.practice.dto.Practice;
import com.jalmenex.life.shared.cdm.Patient;
import com.jalmenex.life.shared.cdm.SearchLocation;

import java.security.GeneralSecurityException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/*
* service definition for appointment operations
*/
public interface AppointmentService extends LifeService {

  /**
   * Registered name with the "Legacy" prefix. Like the account and aid agency services, it differs
   * from the interface name.
   */
  public static final String SERVICE_NAME = "LegacyAppointmentService";

  //==========================================================================//
  // methods
  //==========================================================================//

  @Nonnull
  Appointment getAppointment(@Nonnull String appointmentId);

  /**
   * Get ad hoc appointments
   */
  @Nonnull
  Collection<Appointment> getAdHocAppointments();

  /**
   * Get appointments by appointment ID
   */
  @Nonnull
  Collection<Appointment> getAppointmentsById(@Nonnull Collection<String> appointmentIds);

  /**
   * Get appointments by group ID
   */
  @Nonnull
  Collection<Appointment> getAppointmentsByGroupId(@Nonnull final String id);

  /**
   *  Get appointments by list of cgmIds
   */
  @Nullable
  List<Appointment> getMyAppointmentsList(@Nullable Collection<String> cgmIds,
                                          @Nullable LocalDate fromDate,
                                          @Nullable LocalDate toDate, @Nullable ListPage page, final boolean onlyCancelled);

  /**
   * Get booking configuration for participant
   * Uses CdM API to get booking configuration
   */
  @Nullable
  InstitutionBookingConfig getBookingConfig(@Nonnull String locationId);

  /**
   * Get booking configuration for participant
   * Uses SelfMonitoring to forward findBookingConfigs request directly to the Practice
   * Uses Practice API to findBookingConfigs
   */
  @Nullable
  InstitutionBookingConfig getBookingConfigDirectConnection(String locationId,
                                                            Collection<String> includeProperties, boolean includeMetadata, @Nullable String preferredLocale);


  /**
   * Get complete booking configuration for participant
   */
  @Nullable
  InstitutionBookingConfig getCompleteBookingConfig(@Nonnull String locationId);

  /**
   * Get booking configurations for participant
   */
  Map<String, InstitutionBookingConfig> findBookingConfigs(@Nonnull List<String> cgmIds,
                                                           boolean considerIncompleteConfig);


  /**
   * Delete ad hoc appointments
   */
  void deleteAdHocAppointments();

  /**
   * Delete appointments
   */
  void deleteAppointments(@Nonnull final Collection<String> ids);

  /**
   * Get booking proposals for one participant
   */
  @Nonnull
  List<AppointmentProposal> getNextPossibleProposals(@Nonnull String locationId,
                                                     @Nonnull Collection<String> physicianIds, @Nullable LocalDate fromDate,
                                                     @Nonnull LocalDate toDate, @Nullable LocalTime fromTime, @Nullable LocalTime toTime,
                                                     @Nullable ListPage page);


  /**
   * Get booking proposals for one participant
   */
  List<AppointmentProposal> getNextPossibleProposalsDirectConnection(
      @Nonnull String locationId,
      @Nonnull Collection<Physician> physicians,
      @Nonnull Collection<AppointmentTypeSelection> typeSelections,
      @Nullable LocalDate fromDate,
      @Nonnull LocalDate toDate,
      @Nullable LocalTime fromTime,
      @Nullable LocalTime toTime,
      @Nullable String organizationId,
      @Nullable String departmentId,
      @Nullable String contractTypeId,
      @Nullable String city,
      @Nullable String postalCode,
      @Nullable ListPage pagination,
      @Nullable String sorting);

  /**
   * Get booking proposals for one practice (CdM)
   * Uses CdM API to getNextPossibleProposals
   */
  List<AppointmentProposal> getAppointmentProposals(@Nonnull String organizationId,
                                                    @Nonnull List<String> practiceIds,
                                                    @Nonnull LocalDate fromDate,
                                                    @Nonnull LocalDate endDate,
                                                    @Nullable LocalTime startTime,
                                                    @Nullable LocalTime endTime,
                                                    @Nullable Integer limit);

  /**
   * Get possible appointment days within given filters
   */
  @Nonnull
  List<LocalDate> getNextPossibleAppointmentDays(@Nonnull String locationId,
                                                 @Nonnull Collection<String> physicianIds,
                                                 @Nullable LocalDate fromDate, @Nonnull LocalDate toDate);

  /**
   * Find possible appointment days within given filters
   */
  List<LocalDate> findAppointmentProposalDays(@Nonnull String organizationId,
                                              @Nonnull List<String> practiceIds, @Nonnull LocalDate fromDate, @Nonnull LocalDate endDate,
                                              @Nullable LocalTime startTime, @Nullable LocalTime endTime);


  /**
   * Get booking proposals for one participant
   */
  List<AppointmentProposal> getAppointmentProposalsDirectConnection(
      @Nonnull String locationId,
      @Nonnull Collection<AppointmentTypeSelection> typeSelections,
      @Nullable LocalDate fromDate,
      @Nonnull LocalDate toDate,
      @Nullable LocalTime fromTime,
      @Nullable LocalTime toTime,
      @Nullable String organizationId,
      @Nullable String departmentId,
      @Nullable String contractTypeId,
      @Nullable String city,
      @Nullable String postalCode,
      @Nullable ListPage pagination,
      @Nullable String sorting);


  /**
   * Get possible appointment days within given filters
   */
  List<LocalDate> findAppointmentProposalDaysDirectConnection(
      @Nonnull String locationId,
      @Nonnull Collection<AppointmentTypeSelection> typeSelections,
      @Nullable LocalDate fromDate,
      @Nonnull LocalDate toDate,
      @Nullable LocalTime startTime,
      @Nullable LocalTime endTime,
      @Nullable String organizationId,
      @Nullable String departmentId,
      @Nullable String contractTypeId,
      @Nullable String city,
      @Nullable String postalCode,
      @Nullable ListPage pagination,
      @Nullable String sorting);

  /**
   * Request appointment booking for a patient
   */
  @Nullable
  Appointment requestAppointment(@Nonnull InstitutionConfig config,
                                 @Nonnull List<AppointmentProposal> proposals, @Nullable String comment,
                                 @Nullable Collection<Reminder> reminders, @Nullable Patient insured,
                                 @Nullable Map<String, Boolean> printConfig, @Nullable String sendConfirmation,
                                 @Nullable Patient contactPerson, @Nullable String appointmentType,
                                 @Nullable Boolean isDirectContact);


  /**
   * Adjust an existing appointment
   */
  @Nullable
  Appointment adjustAppointment(@Nonnull InstitutionConfig config,
                                @Nonnull List<AppointmentProposal> proposals, @Nullable String comment,
                                @Nullable Collection<Reminder> reminders, @Nullable Patient insured,
                                @Nullable String appointmentId, @Nullable Map<String, Boolean> printConfig);


  /**
   * Returns all pending appointments of the active user.
   */
  @Nonnull
  Collection<Appointment> getPendingAppointments(@Nullable Collection<String> patientIds);

  /**
   * Returns all pending appointments of the active user, optionally restricted by date.
   */
  @Nonnull
  Collection<Appointment> getPendingAppointments(@Nullable Collection<String> patientIds,
                                                 @Nullable Boolean onlyToday);

  /**
   * Returns all appointments for patient.
   */
  @Nonnull
  Collection<Appointment> findAppointmentsByPatient(@Nonnull String patientId);

  /**
   * The page may be null and the result is declared non-null, so no match yields an empty
   * collection. The total across all pages comes from countAppointmentsByFilter with the same
   * filter, which takes no page.
   */
  @Nonnull
  Collection<Appointment> findAppointmentsByFilter(@Nonnull AppointmentFilter filter,
                                                   @Nullable ListPage page);

  /**
   * Applies one target state to every appointment passed in. The result carries no nullability
   * annotation, unlike processChainedAppointments in AppointmentChainService, so a null return is
   * not ruled out.
   */
  Collection<Appointment> processAppointments(@Nonnull Collection<Appointment> appointments,
                                              @Nonnull AppointmentStatus targetState, boolean sendNotifications);

  /**
   * Single-appointment form. Neither the notification flag nor the direct-contact and
   * createInVendorHref flags of the four-argument createAppointments can be set here. The result
   * is not declared non-null.
   */
  Appointment createAppointment(@Nonnull Appointment appointment);

  /**
   * Takes none of the three flags of the overload below, so their values are left to the
   * implementation. Use the four-argument form when notifications, direct contact or
   * createInVendorHref must be controlled. The result is not declared non-null.
   */
  Collection<Appointment> createAppointments(@Nonnull Collection<Appointment> appointments);

  /**
   * Full form with explicit flags for notifications, direct contact and createInVendorHref; it
   * shares createInVendorHref with createChainedAppointments. Only this overload declares a
   * non-null result.
   */
  @Nonnull
  Collection<Appointment> createAppointments(@Nonnull Collection<Appointment> appointments,
                                             final boolean sendNotifications, final boolean isDirectContact, final boolean createInVendorHref);

  /**
   * The appointment id is passed as raw bytes here, while getAppointment and deleteAppointments
   * use String ids, so callers must hold or convert the byte form. changeTo is optional; the
   * patient id is required.
   */
  Appointment acquireAppointment(final @Nonnull String patientId,
                                 final @Nonnull byte[] appointmentId, final @Nullable AppointmentStatus changeTo);


  /**
   * May return null, unlike getAppointment, which is declared non-null; callers must check the
   * result before use.
   */
  @Nullable
  Appointment updateAppointment(@Nonnull Appointment appointment);

  /**
   * Counts the entries matching the same filters as searchAppointmentsAuditlog. It takes no limit,
   * so the count can exceed the number of entries a limited search returns.
   */
  long countAppointmentsAuditlog(@Nonnull Collection<SearchFilter> filters);

  /**
   * limit is a boxed Integer and may be null, which leaves the result size to the implementation.
   * Pair this with countAppointmentsAuditlog to learn the total.
   */
  Collection<AuditlogAppointment> searchAppointmentsAuditlog(@Nonnull Collection<SearchFilter> filters,
                                                             @Nullable Integer limit);

  /**
   * Takes the same AppointmentFilter as findAppointmentsByFilter but no page, so it gives the
   * total across all pages. It returns a primitive long and is therefore never null.
   */
  long countAppointmentsByFilter(@Nonnull AppointmentFilter filter);



  /**
   * Adjust appointment.
   * SelfMonitoring is used to forward appointment changes directly to the Practice,
   * without any status changes or additional handling of the appointment
   */
  Appointment adjustAppointmentPracticeDirectConnection(@Nonnull Appointment appointment);

  /**
   * Get appointments.
   * SelfMonitoring is used to forward appointment changes directly to the Practice,
   * without any status changes or additional handling of the appointment
   */
  Collection<Appointment> getAppointmentsDirectConnection(@Nonnull final Calendar calendar,
                                                          LocalDate day, LocalDate max);

  /**
   * Create appointment.
   * SelfMonitoring is used to forward appointment changes directly to the Practice,
   * without any status changes or additional handling of the appointment
   */
  Appointment createAppointmentDirectConnection(@Nonnull Appointment appointment);

  /**
   * Returns a list of all encrypted appointments of the
   * specified time range.
   *
   * @param calendarId The calendar.
   * @param from Begin of the requested time range
   * @param until End of the requested time range.
   */
  public List<AppointmentEncrypted> getEncryptedAppointmentsDirectConnection(
      @Nonnull final Calendar calendarId,
      @Nonnull final LocalDate from,
      @Nonnull final LocalDate until);

  /**
   * Delete appointment.
   * SelfMonitoring is used to forward appointment changes directly to the Practice,
   * without any status changes or additional handling of the appointment
   */
  void deleteAppointmentDirectConnection(@Nonnull Appointment appointment);


  /**
   * Adjust appointment.
   * Uses Practice API to validate and save granted appointment
   * 
   * @param appointment - Appointment to be send
   * @param sentNotificationsToCaller - If the Appointment caller should be notified
   * @return adjusted appointment
   */
  Appointment adjustAppointmentPractice(@Nonnull Appointment appointment,
                                        final boolean sentNotificationsToCaller) throws AppointmentNotFoundException;

  /**
   * Search for physicians
   */
  @Nonnull
  PhysicianSearchResult searchPhysicians(@Nullable String query, @Nullable SearchLocation location,
                                         @Nullable Collection<SearchTerm> searchTerms, @Nullable Collection<SearchFilter> filters,
                                         @Nullable Collection<SearchParameter> parameters, @Nullable Collection<String> onlyWithinIds,
                                         @Nullable ListPage page);

  /**
   * Search for physicians and institutions
   */
  @Nonnull
  PhysicianSearchResult searchPhysiciansAndInstitutions(@Nonnull PhysicianInstitutionSearchRequest request);


  /**
   * Find first available appointment slots
   */
  @Nonnull
  CalendarView findFirstAvailableSlots(@Nonnull FindAppointmentsRequest request);

  /**
   * Search for appointments
   */
  @Nonnull
  AppointmentSearchResult searchAppointments(@Nullable String query,
                                             @Nullable SearchLocation location, @Nullable Collection<SearchTerm> searchTerms,
                                             @Nullable Collection<SearchFilter> filters,
                                             @Nullable Collection<SearchParameter> parameters,
                                             @Nullable Collection<String> onlyWithinIds, @Nullable ListPage page);

  /**
   * Search for available appointment slots
   */
  @Nonnull
  Map<String, CalendarView> findAvailableAppointmentSlots(@Nonnull FindAppointmentsRequest request);

  /**
   * Find physicians within given ids
   */
  @Nonnull
  Collection<Practice> findPhysiciansByIds(@Nonnull Collection<String> ids);


  /**
   * Find physicians within given id
   */
  @Nullable
  Practice findPhysician(@Nonnull String id);

  /**
   * Find Physicians by external ids
   */
  List<Physician> findPhysiciansByInstitutionAndExId(
      Map<String, Collection<String>> physiciansByExIdsAndVendor);

  /**
   * Searches for certain pages that match the given search query.
   */
  @Nonnull
  SearchIntentResponse suggestSearchIntent(@Nullable String query, @Nullable String cities);

  /**
   * Autocomplete for terms matching the given query. Returns a {@link SearchIntentResponse} with
   * matching hits.
   */
  @Nonnull
  SearchIntentResponse suggestAutocomplete(@Nonnull String query, @Nullable String localeName,
                                           @Nullable String specialisation);

  /**
   * None of the parameters or the result carry a nullability annotation, unlike the location-based
   * variant below, which marks each argument.
   */
  List<SuggestionResponse> findSuggestions(String locale, SearchLocation location,
                                           SuggestionRequest suggestionRequest, Collection<SearchFilter> filters);

  /**
   * Query-based variant. Like findSuggestions, it declares no nullability, so callers can rely
   * neither on null arguments being accepted nor on a non-null list coming back.
   */
  List<SuggestionResponse> findSpecificSuggestions(String query,
                                                   SuggestionRequest suggestionRequest, Collection<SearchFilter> filters);

  /**
   * Only the SuggestionRequest is required; radius, filters and location may be null. The radius
   * is passed as a String, so callers supply it in text form.
   */
  List<SuggestionResponse> findSpecificSuggestionsByLocation(
      @Nonnull SuggestionRequest suggestionRequest,
      @Nullable String radius,
      @Nullable Collection<SearchFilter> filters,
      @Nullable SearchLocation location);

  /**
   * Only the name is required; locale and location may be null. The returned list is not declared
   * non-null.
   */
  List<SuggestionResponse> findOnefieldSuggestions(@Nullable String locale,
                                                   @Nonnull String name, @Nullable SearchLocation location);


  //==========================================================================//

  /** <b>Just used for API authorization testing purpose!</b> SelfMonitoring is used to forward
   * request directly to the Practice, without any status changes or additional
   * handling of the incoming request
   * 
   **/

  boolean collect(Map<String, Object> symptoms);


  //==========================================================================//
  // AppointmentWish
  //==========================================================================//

  /**
   * Create appointment wish for callcenter
   * Uses CdM API to create appointment wish
   */
  void createAppointmentWishForCallcenter(@Nonnull final AppointmentWishCallcenter appointmentWish);

  /**
   * Create or update appointment wishes
   * Uses CdM API to create or update appointment wishes
   */
  @Nonnull
  Collection<AppointmentWish> createOrUpdateAppointmentWishes(
      @Nonnull final Collection<AppointmentWish> wishes);

  /**
   * Accept appointment wishes
   * Uses CdM API to accept appointment wishes
   */
  @Nonnull
  AppointmentWishAcceptedResponse acceptAppointmentWish(@Nonnull String patientId,
                                                        @Nullable Appointment appointment);

  /**
   * Finds open appointment wishes for specified insured.
   * Uses CdM API to findAppointmentWishes by filter
   *
   * Returns a collection of {@link AppointmentWish AppointmentWishes} of which the {@link Patient}
   * matches the given patientNr.
   * A wish is considered open, if it has not expired and not yet been accepted by the participant.
   */

  @Nullable
  Collection<AppointmentWish> findAppointmentWishes(@Nonnull Collection<String> patientNrs,
                                                    @Nullable DateTime createdAfter, @Nullable ListPage page);

  /**
   * Uses Cdm API to getAppointmentWishesByFilter, as getAppointmentWishes is deprecated!
   */
  @Nonnull
  Collection<AppointmentWish> getAppointmentWishes(@Nullable ListPage page);

  /**
   * Get total number of appointment wishes from a filter
   */
  long countAppointmentWishesByFilter(@Nonnull AppointmentWishFilter filter);

  /**
   * Get appointment wishes from a filter
   */
  @Nullable
  Collection<AppointmentWish> findAppointmentWishesByFilter(
      @Nonnull AppointmentWishFilter appointmentWishFilter, @Nullable ListPage page);


  /**
   * Re-encrypts all AppointmentWishes, symmetrically encrypted with TripleDES, with the symmetric
   * AES key.
   */
  int encryptAppointmentWishesSymmetrically() throws GeneralSecurityException;


  //==========================================================================//

  /**
   *  Synchronize appointments
   */
  Collection<Appointment> synchronizeAppointments(@Nullable LocalDate fromDate,
                                                  @Nonnull LocalDate toDate,
                                                  @Nonnull final Collection<Appointment> appointments,
                                                  @Nonnull final String patientId);



  //==========================================================================//

  /**
   * Get top specialisations
   */
  @Nonnull
  SuggestionResponse getTopSpecialisations(@Nullable String query, @Nullable String prompt,
                                           @Nullable String n);

  /**
   * Get top cities
   */
  @Nonnull
  SuggestionResponse getTopCities(@Nullable String query, @Nullable String prompt, @Nullable String n);

  /**
   * Get top postcodes
   */
  @Nonnull
  SuggestionResponse getTopPostcodes(@Nullable String query, @Nullable String prompt,
                                     @Nullable String n);


  //==========================================================================//

  /**
   *  Count pending appointments
   */
  long countPendingAppointments(@Nullable Collection<String> patientIds,
                                @Nullable Boolean onlyToday);

  //==========================================================================//

  @Nonnull
  Collection<TimeLockSequence> findTimeLockSequencesByFilter(
      @Nonnull final TimeLockSequenceFilter filter, @Nullable final ListPage page);
  //==========================================================================//


  @Nonnull
  Collection<AppointmentWishType> findAppointmentWishTypes(
      @Nullable final AppointmentWishTypeFilter filter);


  //==========================================================================//


  /**
   * Sends an sms to communication address with new appointment invitation
   */
  void sendAppointmentInvitation(@Nonnull final Appointment appointment,
                                 @Nonnull final String organizationId);


  //==========================================================================//


  @Nonnull
  Collection<InstitutionSpecialisation> findSpecialisationsByCgmUids(@Nonnull Collection<String> cgmIds);


  /**
   * Overload of the one-argument getAppointmentsByGroupId that adds the onlyCancelled switch,
   * which getMyAppointmentsList also takes. Both overloads declare a non-null result.
   */
  @Nonnull
  Collection<Appointment> getAppointmentsByGroupId(@Nonnull String id, boolean onlyCancelled);

  /**
   * Batch form of adjustAppointmentPractice. The single form declares the checked
   * AppointmentNotFoundException, but this one declares none, so a missing appointment here can
   * only surface as an unchecked exception or through the result.
   */
  @Nonnull
  Collection<Appointment> adjustAppointmentsPractice(
      @Nonnull final Collection<Appointment> appointments, final boolean sendNotifications);
}
