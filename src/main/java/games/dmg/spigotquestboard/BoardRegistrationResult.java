/*
 * Tells whether a registration added boards or found one already registered.
 */
package games.dmg.spigotquestboard;

enum BoardRegistrationResult {
    CREATED,
    ALREADY_REGISTERED
}
