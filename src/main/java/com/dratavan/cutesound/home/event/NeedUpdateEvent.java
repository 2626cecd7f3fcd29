package com.dratavan.cutesound.home.event;

/**
 * Posted on the EventBus when a moment was changed elsewhere, so the moment list reloads.
 */
public class NeedUpdateEvent {
}
