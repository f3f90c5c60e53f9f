package net.velratec.appv3.extractor;

import net.velratec.appv3.extractor.exceptions.ParsingException;

/**
 * Basic extractor for minimal info items.
 */
public interface InfoItemExtractor {
    /**
     * Get the name of the info item.
     *
     * @return name of the info item.
     */
    String getName() throws ParsingException;

    /**
     * Get the info item web url.
     *
     * @return web url of the info item.
     */
    String getUrl() throws ParsingException;

    /**
     * Get the item thumbnail url.
     *
     * @return thumbnail of the item.
     */
    String getThumbnailUrl() throws ParsingException;
}
