package plugin;

/**
 * Owner of a Zendesk ticket-count check; the callbacks report the count to Unity under
 * ETicketsCountUpdated.
 */
public final class TicketsListener {
}
