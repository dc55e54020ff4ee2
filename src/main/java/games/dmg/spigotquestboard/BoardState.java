/*
 * The full set of registered boards, loaded or saved as one unit.
 */
package games.dmg.spigotquestboard;

import java.util.Set;

record BoardState(Set<RegisteredBoard> boards) {
}
