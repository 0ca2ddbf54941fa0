package parser;

/**
 * Reads a packet that the other end pushes on its own (number id 0, see
 * ProtocolUtils.isDataCode); it is laid out like a request, and what this end frames with it keeps
 * number id 0.
 */
public class DataParser extends DefaultParser {
}
