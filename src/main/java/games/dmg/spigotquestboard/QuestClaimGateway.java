/*
 * Declares no methods; QuestClaimController implements it.
 */
package games.dmg.spigotquestboard;

interface QuestClaimGateway {
}
