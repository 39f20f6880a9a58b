package com.jalmenex.life.statistics.dto;

/**
 * Declares an empty public class; it holds no counts or methods.
 */
public class InstitutionStatistics {
}
