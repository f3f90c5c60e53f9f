package net.velratec.appv3.extractor.exceptions;

/**
 * Thrown by an extractor when the page it reads does not hold what it looks for.
 */
public class ParsingException extends Exception {
}
