package com.fendatia.enigmadeeinstein;

/**
 * Marker class for the data binding build step.
 */
public class DataBindingTriggerClass {
}
