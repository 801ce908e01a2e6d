package app.service.pairing;

/**
 * The analytics handle of the check-in bill screens: what HandlePair holds (the event reporter
 * and the screen's time tracker). Users read those through the implementation.
 */
public interface PairingService {
}
