/*
 * A board entry wrapping its BoardId; equal ids give equal entries.
 */
package games.dmg.spigotquestboard;

record RegisteredBoard(BoardId id) {
}
