/*
 * Bundles the five quest gateways and a clock, with no methods of its own.
 */
package games.dmg.spigotquestboard;

import java.time.Clock;

record QuestBoardDialogUi(QuestCreationGateway creator, QuestBrowser browser,
        QuestCompletionGateway completer, QuestCancellationGateway canceller,
        QuestClaimGateway claimant, Clock clock) {
}
