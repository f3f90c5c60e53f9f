/*
 * Callback through which an implementer is handed an Item_ to navigate to.
 */
package net.velratec.appv3.fragments;

import net.velratec.appv3.OurModels.Item_;

public interface HomeIntentNav {
    void navigationTo(Item_ seriesItem);
}
