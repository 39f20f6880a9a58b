package com.jalmenex.life.serviceinformation.dto;

/**
 * Declares an empty public class; it holds no labels or methods.
 */
public class WorkflowLabels {
}
