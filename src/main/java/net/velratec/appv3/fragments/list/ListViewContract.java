/*
 * Adds a footer toggle and next-batch handling to a generic view contract.
 */
package net.velratec.appv3.fragments.list;

import net.velratec.appv3.fragments.ViewContract;

public interface ListViewContract<I, N> extends ViewContract<I> {

    void showListFooter(boolean show);

    void handleNextItems(N result);

}
