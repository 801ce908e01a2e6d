package app.dependencies;

/**
 * The analytics of the contacts screen, handed to its view model as extra information.
 */
public interface SalesContacts {
}
