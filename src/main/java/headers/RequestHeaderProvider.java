package headers;

/**
 * The networking module's per-client header holder. The client builder resolves one for every
 * client it builds but reads nothing from it, so it has no members.
 */
public final class RequestHeaderProvider {
}
