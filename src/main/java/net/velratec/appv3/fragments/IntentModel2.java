/*
 * Callback that receives a Series_ item for the implementer to act on.
 */
package net.velratec.appv3.fragments;

import net.velratec.appv3.OurModels.Series_;

public interface IntentModel2{
    void toIntentModel(Series_ seriesItem);
}
