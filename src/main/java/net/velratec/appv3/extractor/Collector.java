package net.velratec.appv3.extractor;

import java.util.List;

import net.velratec.appv3.extractor.exceptions.ParsingException;

public interface Collector<I, E> {
    /**
     * This method should extract the info item from a base extractor.
     *
     * @param extractor extractor to use to extract the info item.
     * @return result info item
     * @throws ParsingException in case something went wrong
     */
    I extract(E extractor) throws ParsingException;

    void commit(E extractor);

    List<I> getItems();

    List<Throwable> getErrors();

    void reset();
}
