/*
 * Readies the assistant's wake-word and language packs. It marks the service as preparing,
 * optionally sets the wake language, finds uninstalled translation languages and checks the
 * estimated download size, then fetches the wake model and installs each language in turn. Every
 * AppState change goes through a compareAndSet retry loop. On success it prepares the speaker,
 * marks the state ready and activates the service; any failure other than cancellation is logged,
 * clears progress and stops the service.
 */
package unnamed

import android.util.Log
import app.boty.core.BotyService
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class PreparePacksTask(
    val service: BotyService,
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            service.updateState(AssistantState.PREPARING, "Pripremam Boty-ja\u2026")
            if (AppState.isEnabled(service)) {
                val hr = Languages.resolve(service, BotyService.primaryLanguage())
                var current: Any?
                do {
                    current = AppState.state.value
                } while (!AppState.state.compareAndSet(current, (current as AppState).copy(wakeLanguage = hr, wakeEnabled = true)))
            }
            val missing = ArrayList<Language>()
            for (lang in xb0.H(arrayOf(BotyService.primaryLanguage(), BotyService.secondaryLanguage()))) {
                if (!service.translation.isInstalled(lang)) {
                    missing.add(lang)
                }
            }
            val wake = service.wake
            val hasWake = File(wake.modelDir, "am/final.mdl").exists()
            val needsWake = !hasWake
            var size = 0
            if (needsWake) {
                size += 40
            }
            // Sizes are rough megabytes: a missing wake model and two missing languages give 40 +
            // 60 = 100.
            val total = size + missing.size * 30
            if (!service.canDownload(total)) {
                // A refusal leaves the PREPARING state in place and downloads nothing.
                return
            }
            if (!hasWake) {
                BotyService.showProgress("Preuzimam \u201eHey Boty\u201c model (jednom, ~40 MB)\u2026")
                ao1.f0(de0.c, BackgroundTask(wake, TaskCallback(3), null, 7))
            }
            for (lang in missing) {
                BotyService.showProgress("Preuzimam jezik: " + lang.name + " (~30 MB)\u2026")
                var current: Any?
                do {
                    current = AppState.state.value
                } while (!AppState.state.compareAndSet(current, (current as AppState).copy(progress = null)))
                service.translation.install(lang)
            }
            val status = service.speaker.prepare()
            var current: Any?
            do {
                current = AppState.state.value
            } while (!AppState.state.compareAndSet(current, (current as AppState).copy(progress = null, ready = true, speakerStatus = status)))
            service.activate(false)
        } catch (cancellation: CancellationException) {
            // Rethrown so that cancelling the coroutine is not reported as a failed download.
            throw cancellation
        } catch (catchException: Exception) {
            Log.e("Boty", "prepare", catchException)
            service.updateState(AssistantState.STOPPED, "Ne mogu da preuzmem pakete. Proveri internet i poku\u0161aj ponovo.")
            var current: Any?
            do {
                current = AppState.state.value
            } while (!AppState.state.compareAndSet(current, (current as AppState).copy(progress = null)))
            service.stopSelf()
        }
    }
}
