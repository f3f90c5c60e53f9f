/*
 * Callback that receives a Series item for the implementer to act on.
 */
package net.velratec.appv3.fragments;

import net.velratec.appv3.OurModels.Series;

public interface IntentModel {
    void toIntentModel(Series seriesItem);
}
