/*
 * Exposes one shared Glance action-parameter key, named by NavigationActivity's companion
 * destination key value.
 */
package com.soldezo.widget;

import androidx.glance.action.ActionParameters;

public abstract class DestinationKeys {
    public static final ActionParameters.Key destinationKey = new ActionParameters.Key<>(NavigationActivity.Companion.getKEY_DESTINATION());

}
