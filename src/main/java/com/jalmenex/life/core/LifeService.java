/*
 * Common contract for services: each one reports its own service name.
 */
package com.jalmenex.life.core;

public interface LifeService {
	public String getServiceName();
}
