/*
 * Records a short camera clip or takes a video from the gallery, then hands it to VideoSubtitler
 * and shows the subtitled result for sending. All screen data lives in Compose snapshot fields.
 * setState is the single writer of uiState, and Screen picks both the middle area and the bottom
 * buttons from it: Idle, Recording, Processing, Done or Error. The user's choices are read from
 * SharedPreferences in onCreate and written back on every change. processVideo reads those choices
 * when it starts and launches the processing coroutine, whose returned state replaces the UI.
 * exportFile then turns the fixed output file into a named copy that can be shared through
 * FileProvider.
 */
package app.boty.ui

import android.Manifest
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.WindowManager
import android.widget.VideoView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccentsColor
import unnamed.AppPalette
import unnamed.FontStyle
import unnamed.Language
import unnamed.LanguageSettings
import unnamed.Languages
import unnamed.LayoutType
import unnamed.Plan
import unnamed.SubtitleCue
import unnamed.SubtitleRenderer
import unnamed.SubtitleStyle
import unnamed.TitleClient
import unnamed.TranslatorSession
import unnamed.VideoMessageUiState
import unnamed.VideoRecorder
import unnamed.VideoShape
import unnamed.VideoSubtitler

class VideoMessageActivity : ComponentActivity() {
    /**
     * Assigned by the preview AndroidView factory once permissions are granted. It stays null
     * until then, so the record button does nothing without a camera preview.
     */
    var recorder: VideoRecorder? = null
    /**
     * Nothing here assigns it, but onDestroy closes it if it is set.
     */
    var translatorSession: TranslatorSession? = null
    /**
     * The one-second ticker that feeds Recording(seconds). The stop button cancels it before
     * stopping the recorder.
     */
    var recordingJob: Job? = null
    /**
     * Holds the coroutine started by processVideo so that onDestroy can cancel it.
     */
    var processingJob: Job? = null

    /**
     * Snapshot state, so every setState call recomposes Screen with the new phase.
     */
    private var uiState by mutableStateOf<VideoMessageUiState>(VideoMessageUiState.Idle)
    private var speechLanguage by mutableStateOf(Languages.defaultLanguage)
    /**
     * A placeholder until onCreate replaces it with LanguageSettings.subtitleLanguage.
     */
    private var subtitleLanguage by mutableStateOf(Languages.all.first())
    /**
     * When true, the target language equals the speech language and the second picker is hidden.
     */
    private var onlySubtitles by mutableStateOf(false)
    private var videoShape by mutableStateOf(VideoShape.CIRCLE)
    private var blackBackground by mutableStateOf(false)
    /**
     * Takes one of the values "bela", "crna" or "video", set through setCover and stored under
     * "prekrivanje".
     */
    private var cover by mutableStateOf("bela")
    private var showLogo by mutableStateOf(true)
    private var subtitleStyle by mutableStateOf(SubtitleStyle(LayoutType.WORDS, FontStyle.MODERN, AccentsColor.BLUE))
    private var showStylePicker by mutableStateOf(false)

    /**
     * An activity-scoped preferences file, separate from the "video_poruka" and "boty" files used
     * elsewhere here.
     */
    private val prefs: SharedPreferences by lazy { getPreferences(MODE_PRIVATE) }
    /**
     * The directory under cacheDir is created on first access, so the files below always have an
     * existing parent.
     */
    private val videoDir: File by lazy { File(cacheDir, "video_poruka").apply { mkdirs() } }
    /**
     * Fixed names mean that every recording overwrites the previous input and every run overwrites
     * the previous output.
     */
    private val inputFile: File by lazy { File(videoDir, "ulaz.mp4") }
    private val outputFile: File by lazy { File(videoDir, "izlaz.mp4") }

    // Base name of the exported copy; blank until the processed video has a title
    var fileName = ""

    /**
     * A gallery pick passes galleryOption 0, which marks the job as the "titl" kind. A cancelled
     * pick returns null and is ignored.
     */
    private val pickVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            processVideo(uri, 0)
        }
    }

    /**
     * hasPermissions is not snapshot state, so granting access would not recompose the screen by
     * itself. recreate rebuilds the activity so the camera preview appears.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (hasPermissions()) {
            recreate()
        }
    }

    /**
     * Updates the live style and stores each part by enum name under the keys that onCreate reads
     * back with valueOf.
     */
    private fun saveStyle(style: SubtitleStyle) {
        subtitleStyle = style
        getSharedPreferences("video_poruka", 0).edit().putString("titl_izgled", style.layout.name)
            .putString("titl_font", style.font.name).putString("titl_boja", style.color.name).apply()
    }

    @Composable
    fun ActionButton(text: String, color: Color, onClick: () -> Unit) {
        // The content is dark on the accent color and white on any other fill, so the label stays
        // readable on both kinds of button.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(1f).height(56.dp),
            shape = RoundedCornerShape(20.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = color,
                contentColor = if (color == AppPalette.Accent) AppPalette.BottomBar else Color.White,
            ),
        ) {
            Text(text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
    }

    @Composable
    fun LanguagePicker(label: String, language: Language, enabled: Boolean, onSelect: (Language) -> Unit) {
        // The open state is kept per picker instance, so two pickers on screen open independently.
        var expanded by remember { mutableStateOf(false) }
        Box {
            Column(
                Modifier.clip(RoundedCornerShape(14.dp)).background(Color.White.copy(alpha = 0.12f))
                    .clickable(enabled = enabled) { expanded = true }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(label, color = Color.White.copy(alpha = 0.7f), fontSize = 12.sp)
                Text(language.flag + " " + language.name, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Every language in Languages.all is offered, including the one already selected.
                // Picking it again just calls onSelect with the same value.
                Languages.all.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option.flag + " " + option.name) },
                        onClick = {
                            expanded = false
                            onSelect(option)
                        },
                    )
                }
            }
        }
    }

    @Composable
    fun OptionChip(text: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit) {
        // The chip is drawn as text with a clickable background. Selection only changes the fill
        // and text color, and the caller decides what a click stores.
        Text(
            text,
            Modifier.clip(RoundedCornerShape(10.dp))
                .background(if (selected) AppPalette.Accent else Color.Transparent)
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = if (selected) AppPalette.BottomBar else Color.White.copy(alpha = 0.8f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    @Composable
    fun Screen() {
        // Reading uiState once gives a stable local value, so the smart casts in the when branches
        // below work on it.
        val state = uiState
        if (showStylePicker) {
            StyleDialog()
        }
        Column(
            Modifier.fillMaxSize().background(AppPalette.BottomBar).statusBarsPadding().navigationBarsPadding().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("\ud83c\udfac Video poruka sa titlom", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
            Spacer(Modifier.height(12.dp))
            // The settings are shown while recording but enabled only when idle, so the chosen
            // options stay fixed for the clip being recorded.
            val idle = state is VideoMessageUiState.Idle
            if (idle || state is VideoMessageUiState.Recording) {
                Row(
                    Modifier.clip(RoundedCornerShape(14.dp)).background(Color.White.copy(alpha = 0.08f)).padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Each choice is stored at once under "samo_titl", so the next launch starts
                    // with the same mode.
                    OptionChip("\ud83c\udf0d Titl sa prevodom", !onlySubtitles, idle) {
                        onlySubtitles = false
                        prefs.edit().putBoolean("samo_titl", false).apply()
                    }
                    OptionChip("\ud83d\udd24 Samo titl", onlySubtitles, idle) {
                        onlySubtitles = true
                        prefs.edit().putBoolean("samo_titl", true).apply()
                    }
                }
                Spacer(Modifier.height(8.dp))
                Row(
                    Modifier.clip(RoundedCornerShape(14.dp)).background(Color.White.copy(alpha = 0.08f)).padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // One chip is shown per VideoShape entry. The shape name is stored and
                    // restored with valueOf in onCreate.
                    for (shape in VideoShape.entries) {
                        OptionChip(shape.label, videoShape == shape, idle) {
                            videoShape = shape
                            prefs.edit().putString("oblik", shape.name).apply()
                        }
                    }
                }
                // The background choice appears only for the circle shape.
                if (videoShape == VideoShape.CIRCLE) {
                    Spacer(Modifier.height(8.dp))
                    Row(
                        Modifier.clip(RoundedCornerShape(14.dp)).background(Color.White.copy(alpha = 0.08f)).padding(4.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        OptionChip("\u26aa Bela pozadina", !blackBackground, idle) {
                            blackBackground = false
                            prefs.edit().putBoolean("crna_pozadina", false).apply()
                        }
                        OptionChip("\u26ab Crna pozadina", blackBackground, idle) {
                            blackBackground = true
                            prefs.edit().putBoolean("crna_pozadina", true).apply()
                        }
                    }
                }
                Spacer(Modifier.height(8.dp))
                Text("Stari titl u videu prekrij:", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
                Spacer(Modifier.height(4.dp))
                Row(
                    Modifier.clip(RoundedCornerShape(14.dp)).background(Color.White.copy(alpha = 0.08f)).padding(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // setCover writes both the state and the "prekrivanje" preference.
                    OptionChip("\u26aa Belo", cover == "bela", idle) { setCover("bela") }
                    OptionChip("\u26ab Crno", cover == "crna", idle) { setCover("crna") }
                    OptionChip("\ud83c\udfa8 Boja videa", cover == "video", idle) { setCover("video") }
                }
                // The free plan always forces "uvek". Other plans read "titl_logo" from the "boty"
                // preferences, and only the value "izbor" reveals the logo toggle.
                val logoMode = if (Plan.current(this@VideoMessageActivity) == "free") {
                    "uvek"
                } else {
                    getSharedPreferences("boty", 0).getString("titl_logo", "uvek") ?: "uvek"
                }
                if (logoMode == "izbor") {
                    Spacer(Modifier.height(8.dp))
                    Row(
                        Modifier.clip(RoundedCornerShape(14.dp)).background(Color.White.copy(alpha = 0.08f)).padding(4.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // The toggle is stored under "titl_znak", which onCreate reads with a
                        // default of true.
                        OptionChip("\ud83e\udd16 Sa znakom (\u00bd min)", showLogo, idle) {
                            showLogo = true
                            prefs.edit().putBoolean("titl_znak", true).apply()
                        }
                        OptionChip("Bez znaka", !showLogo, idle) {
                            showLogo = false
                            prefs.edit().putBoolean("titl_znak", false).apply()
                        }
                    }
                    Text(
                        "Va\u017ei za video iz galerije. Kratke poruke uvek imaju Boty znak.",
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 11.sp,
                    )
                }
                Spacer(Modifier.height(8.dp))
                // This shows the current layout, font and color labels. Tapping it, when idle,
                // opens StyleDialog through showStylePicker.
                Text(
                    "\ud83c\udfa8 Izgled titla: " + subtitleStyle.layout.label + " \u00b7 " + subtitleStyle.font.label +
                        " \u00b7 " + subtitleStyle.color.label,
                    Modifier.clip(RoundedCornerShape(12.dp)).background(Color.White.copy(alpha = 0.08f))
                        .clickable(enabled = idle) { showStylePicker = true }
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    color = AppPalette.Accent,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(Modifier.height(10.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The language choices change only this activity's state and are not written
                    // back here. onCreate reloads them from LanguageSettings each time.
                    LanguagePicker("Jezik govora", speechLanguage, idle) { speechLanguage = it }
                    if (!onlySubtitles) {
                        Text("\u2192", color = AppPalette.Accent, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold)
                        LanguagePicker("Titl na", subtitleLanguage, idle) { subtitleLanguage = it }
                    }
                }
                Spacer(Modifier.height(16.dp))
            }
            // The weighted box takes whatever height is left between the options and the buttons.
            Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                when (state) {
                    is VideoMessageUiState.Idle, is VideoMessageUiState.Recording -> {
                        // The preview is composed only when both permissions are held. Its factory
                        // creates the VideoRecorder and stores it in recorder.
                        if (hasPermissions()) {
                            val shape = if (videoShape == VideoShape.CIRCLE) CircleShape else RoundedCornerShape(16.dp)
                            // The aspect ratio comes from the shape's pixel size. For example, 720
                            // by 1280 gives 0.5625, which is below 1, so the preview fills the
                            // height. A ratio above 1 fills the full width, and exactly 1 fills
                            // 90% of the width.
                            val ratio = videoShape.width.toFloat() / videoShape.height
                            val base = if (ratio < 1f) {
                                Modifier.fillMaxHeight().aspectRatio(ratio, true)
                            } else {
                                Modifier.fillMaxWidth(if (ratio > 1f) 1f else 0.9f).aspectRatio(ratio, false)
                            }
                            AndroidView(
                                factory = { context -> VideoRecorder(context, this@VideoMessageActivity).also { recorder = it }.previewView },
                                modifier = base.clip(shape).border(
                                    4.dp,
                                    if (state is VideoMessageUiState.Recording) Color(0xFFE5484D) else AppPalette.Accent,
                                    shape,
                                ),
                            )
                        }
                    }
                    is VideoMessageUiState.Processing -> {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(state.message, color = Color.White, fontSize = 18.sp)
                            Spacer(Modifier.height(12.dp))
                            // Copied into a local so the smart cast from nullable holds inside the
                            // progress lambda. A null value shows the indeterminate bar.
                            val progress = state.progress
                            if (progress != null) {
                                LinearProgressIndicator(
                                    progress = { progress },
                                    modifier = Modifier.fillMaxWidth(0.8f),
                                    color = AppPalette.Accent,
                                )
                            } else {
                                LinearProgressIndicator(Modifier.fillMaxWidth(0.8f), color = AppPalette.Accent)
                            }
                        }
                    }
                    is VideoMessageUiState.Done -> {
                        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                            val ratio = videoShape.width.toFloat() / videoShape.height
                            val playerModifier = if (ratio < 1f) {
                                // Tall shapes take 1.4 weight against the cue list's weight of 1,
                                // so the player gets most of the height. Wide and square shapes
                                // size from the full width instead.
                                Modifier.weight(1.4f).aspectRatio(ratio, true)
                            } else {
                                Modifier.fillMaxWidth().aspectRatio(ratio, false)
                            }
                            AndroidView(
                                factory = { context ->
                                    VideoView(context).apply {
                                        // The player always shows the fixed outputFile, not the
                                        // named export copy. It loops once prepared, and start is
                                        // called straight away in the factory.
                                        setVideoURI(Uri.fromFile(outputFile))
                                        setOnPreparedListener { player -> player.isLooping = true }
                                        start()
                                    }
                                },
                                modifier = playerModifier,
                            )
                            Spacer(Modifier.height(6.dp))
                            // Set by the processing result. It chooses between the accent-colored
                            // saved message and the error-colored one.
                            val saved = state.savedToGallery
                            Text(
                                if (saved) "\u2705 Sa\u010duvano u galeriji, album \u201eBoty\u201c \u2014 mo\u017ee\u0161 ga ka\u010diti na mre\u017ee"
                                else "\u26a0\ufe0f Nije sa\u010duvano u galeriji, ali mo\u017ee\u0161 da ga po\u0161alje\u0161",
                                color = if (saved) AppPalette.Accent else AppPalette.Error,
                                fontSize = 13.sp,
                            )
                            Spacer(Modifier.height(8.dp))
                            Column(
                                Modifier.weight(1f).verticalScroll(rememberScrollState()),
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // The transcript is shown as scrollable text under the player,
                                // with each original line dimmed.
                                for (cue in state.cues) {
                                    Text(cue.text, color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
                                    // A translation is shown only when it is non-blank and differs
                                    // from the original, so subtitle-only runs do not repeat each
                                    // line.
                                    if (!cue.translation.isBlank() && cue.translation != cue.text) {
                                        Text(cue.translation, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                                    }
                                    Spacer(Modifier.height(6.dp))
                                }
                            }
                        }
                    }
                    is VideoMessageUiState.Error -> {
                        Text(state.message, color = AppPalette.Error, fontSize = 17.sp)
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            when (state) {
                is VideoMessageUiState.Idle -> {
                    ActionButton("\u23fa  Snimi (do 60 s)", AppPalette.Accent) {
                        // The recorder is copied to a local so the null check and the start call
                        // use the same instance. Without a preview, the tap is a no-op.
                        val activeRecorder = recorder
                        if (activeRecorder != null) {
                            // The state moves to Recording before the recorder starts, so the
                            // settings lock and the border turns to the recording color at once.
                            setState(VideoMessageUiState.Recording(0))
                            activeRecorder.start(inputFile)
                            recordingJob = lifecycleScope.launch {
                                var seconds = 0
                                // This loop never ends on its own. It stops when the stop button
                                // cancels recordingJob or when lifecycleScope is cancelled.
                                while (true) {
                                    delay(1000)
                                    seconds++
                                    setState(VideoMessageUiState.Recording(seconds))
                                }
                            }
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    ActionButton("\ud83d\udcc2  Titluj video iz galerije (do 60 min)", Color.White.copy(alpha = 0.15f)) {
                        pickVideo.launch("video/*")
                    }
                }
                is VideoMessageUiState.Recording -> {
                    ActionButton("\u23f9  Gotovo \u00b7 " + state.seconds + " s", Color(0xFFE5484D)) {
                        // The ticker is cancelled first so that no late Recording tick can
                        // overwrite the Processing state that processVideo sets.
                        recordingJob?.cancel()
                        recorder?.stop()
                        // A null galleryOption marks this as a recorded message of the "poruka"
                        // kind rather than a gallery job.
                        processVideo(Uri.fromFile(inputFile), null)
                    }
                }
                is VideoMessageUiState.Processing -> {}
                is VideoMessageUiState.Done -> {
                    // When launched with the "za_poruku" extra set, the activity returns the video
                    // to its caller instead of sharing it.
                    if (intent?.getBooleanExtra("za_poruku", false) == true) {
                        ActionButton("\ud83d\udcac  Po\u0161alji u razgovor", AppPalette.Accent) {
                            // exportFile may copy the output to a named file first. The content
                            // URI comes from the app's FileProvider authority, and the read grant
                            // lets the caller open it.
                            val uri = FileProvider.getUriForFile(this@VideoMessageActivity, "$packageName.fileprovider", exportFile())
                            setResult(RESULT_OK, Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                            finish()
                        }
                    } else {
                        ActionButton("\ud83d\udce4  Po\u0161alji (Viber, WhatsApp\u2026)", AppPalette.Accent) {
                            val uri = FileProvider.getUriForFile(this@VideoMessageActivity, "$packageName.fileprovider", exportFile())
                            val send = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, uri)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            // A chooser with no title lets the user pick any app that accepts
                            // video/mp4.
                            startActivity(Intent.createChooser(send, null))
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    ActionButton("\ud83d\udd04  Snimi ponovo", Color.White.copy(alpha = 0.15f)) {
                        // Returning to Idle composes a new preview, and its factory replaces
                        // recorder with a fresh instance.
                        setState(VideoMessageUiState.Idle)
                    }
                }
                is VideoMessageUiState.Error -> {
                    // The same check as in onCreate. When the platform is unsupported, the Error
                    // state has no retry button, because retrying could not succeed.
                    if (Build.VERSION.SDK_INT >= 33 && SpeechRecognizer.isRecognitionAvailable(this@VideoMessageActivity)) {
                        ActionButton("\ud83d\udd04  Probaj ponovo", AppPalette.Accent) {
                            setState(VideoMessageUiState.Idle)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun StyleDialog() {
        val style = subtitleStyle
        // Keyed on the style, so the preview bitmap is redrawn only when a chip changes it, not on
        // every recomposition.
        val preview = remember(style) {
            val bitmap = Bitmap.createBitmap(720, 300, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            // The gradient runs from the top-left corner to the bottom-right corner of the 720 by
            // 300 canvas and clamps at both ends.
            paint.shader = LinearGradient(0f, 0f, 720f, 300f, -8745800, -2504234, Shader.TileMode.CLAMP)
            canvas.drawPaint(paint)
            val typeface: Typeface = style.typeface(this)
            // The LINE layout previews one sentence drawn with drawLine. Every other layout splits
            // a shorter sentence into words for drawWords.
            if (style.layout == LayoutType.LINE) {
                SubtitleRenderer.drawLine(canvas, VideoShape.HORIZONTAL, "Samo sedi\u0161 i slika\u0161, a mi pla\u0107amo", typeface, 720, 260f)
            } else {
                var text = "Samo sedi\u0161 i slika\u0161"
                // POP previews in upper case. Locale.ROOT keeps that conversion the same whatever
                // the device locale is.
                if (style.layout == LayoutType.POP) {
                    text = text.uppercase(Locale.ROOT)
                }
                val words = SubtitleRenderer.splitWords(text)
                // The size argument scales with the font style. For example, a scale of 1.5 gives
                // 1.5 × 56 × 1 = 84.
                SubtitleRenderer.drawWords(canvas, 720, 150f, style.font.scale * 56f * 1f, 640f, style, typeface, words, 1)
            }
            bitmap.asImageBitmap()
        }
        AlertDialog(
            onDismissRequest = { showStylePicker = false },
            confirmButton = {
                TextButton(onClick = { showStylePicker = false }) { Text("OK") }
            },
            title = { Text("\ud83c\udfa8 Izgled titla", color = Color.White) },
            text = {
                Column {
                    Image(preview, contentDescription = null, modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)))
                    Spacer(Modifier.height(8.dp))
                    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        for (layout in LayoutType.entries) {
                            // Each chip replaces one part of the style through copy and saves it.
                            // The new subtitleStyle changes the remember key, so the preview is
                            // redrawn.
                            OptionChip(layout.label, style.layout == layout, true) { saveStyle(style.copy(layout = layout)) }
                        }
                    }
                    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        for (font in FontStyle.entries) {
                            OptionChip(font.label, style.font == font, true) { saveStyle(style.copy(font = font)) }
                        }
                    }
                    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        for (color in AccentsColor.entries) {
                            OptionChip(color.label, style.color == color, true) { saveStyle(style.copy(color = color)) }
                        }
                    }
                }
            },
            containerColor = AppPalette.BottomBar,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on for the whole activity, so long recordings and processing are not
        // cut off by the screen timing out.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        speechLanguage = LanguageSettings.speechLanguage(this)
        subtitleLanguage = LanguageSettings.subtitleLanguage(this)
        onlySubtitles = prefs.getBoolean("samo_titl", false)
        blackBackground = prefs.getBoolean("crna_pozadina", false)
        // The getString default covers a missing key, and the elvis operator covers a null return.
        cover = prefs.getString("prekrivanje", "bela") ?: "bela"
        showLogo = prefs.getBoolean("titl_znak", true)
        val stylePrefs = getSharedPreferences("video_poruka", 0)
        // A missing key yields "", which makes valueOf throw. runCatching turns that, or any
        // stored name that no longer matches an enum entry, into the default.
        val layout = runCatching { LayoutType.valueOf(stylePrefs.getString("titl_izgled", "")!!) }.getOrDefault(LayoutType.WORDS)
        val font = runCatching { FontStyle.valueOf(stylePrefs.getString("titl_font", "")!!) }.getOrDefault(FontStyle.MODERN)
        val color = runCatching { AccentsColor.valueOf(stylePrefs.getString("titl_boja", "")!!) }.getOrDefault(AccentsColor.BLUE)
        subtitleStyle = SubtitleStyle(layout, font, color)
        videoShape = runCatching { VideoShape.valueOf(prefs.getString("oblik", "")!!) }.getOrDefault(VideoShape.CIRCLE)
        // Only on API 33 or newer with on-device speech recognition are camera and microphone
        // requested. Any other device goes straight to the Error state.
        if (Build.VERSION.SDK_INT >= 33 && SpeechRecognizer.isRecognitionAvailable(this)) {
            if (!hasPermissions()) {
                permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
            }
        } else {
            // This is set before setContent, so the first frame already shows the error instead of
            // the recorder.
            setState(VideoMessageUiState.Error("Video poruke sa titlom rade na Androidu 13 i novijem."))
        }
        setContent {
            Screen()
        }
    }

    override fun onDestroy() {
        // Releases a translator session if one was set, and cancels any processing still running
        // when the activity is destroyed.
        translatorSession?.close()
        processingJob?.cancel()
        super.onDestroy()
    }

    /**
     * Writes the state and the preference together, so the chips and the next launch agree.
     */
    fun setCover(value: String) {
        cover = value
        prefs.edit().putString("prekrivanje", value).apply()
    }

    /**
     * Both camera and microphone must be granted. If either is missing, the preview is hidden and
     * a recreate is needed after granting.
     */
    fun hasPermissions(): Boolean =
        listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).all {
            checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Builds a title-based file name. It asks titleClient for a title over the joined cue texts on
     * the IO dispatcher, falls back to words from the cues, then removes characters that are not
     * allowed in file names and appends the language name and the current date.
     */
    suspend fun buildFileName(
        titleClient: TitleClient,
        cues: ArrayList<SubtitleCue>,
        language: Language,
        subtitlesOnly: Boolean,
        kind: String,
    ): String {
        val text = cues.joinToString("\n") { it.text }
        var title = withContext(Dispatchers.IO) { titleClient.suggestTitle(text, language, kind) }
        if (title == null) {
            // Fall back to the first six words of the first line with at least three words
            val lines = cues.map { cue -> cue.translation.ifBlank { cue.text } }
            // The first line with at least three space-separated pieces gives up to six words,
            // with trailing punctuation trimmed. For example, "we met at the park today, friend"
            // becomes "we met at the park today". With no such line, the title is "Boty video".
            title = lines.firstOrNull { it.trim().split(' ').size >= 3 }
                ?.trim()
                ?.split(Regex("\\s+"))
                ?.take(6)
                ?.joinToString(" ")
                ?.trimEnd(',', '.', '!', '?')
                ?: "Boty video"
        }
        // Locale.US keeps the digits Western. The pattern gives day.month.year without leading
        // zeros.
        val date = SimpleDateFormat("d.M.yyyy", Locale.US).format(Date())
        title = title.replaceFirstChar { it.uppercase() }
        // Each run of path separators, wildcard or quote characters, or whitespace collapses to
        // one space, so the title cannot create subfolders or invalid names.
        val cleaned = Regex("[\\\\/:*?\"<>|\\s]+").replace(title, " ")
        // The title is capped at 45 characters after trimming, then " - ", the language name, "
        // titl " and the date are appended. For example, "Vidimo se sutra" in a language named
        // "English" becomes "Vidimo se sutra - English titl " followed by the date.
        return cleaned.trim().take(70).trim().take(45).trim() + " - " + language.name + " titl " + date
    }

    /**
     * Returns the file to share. With no title yet, it uses outputFile directly. Otherwise it
     * produces a copy named after fileName in the same directory.
     */
    fun exportFile(): File {
        if (fileName.isBlank()) {
            return outputFile
        }
        val file = File(videoDir, "$fileName.mp4")
        // Deletes every other mp4 in the directory except the input, the output and the target, so
        // at most one named copy stays behind.
        videoDir.listFiles()
            ?.filter { it.extension == "mp4" && it != outputFile && it != inputFile && it != file }
            ?.forEach { it.delete() }
        // A target with the same length as outputFile is treated as already copied, which avoids
        // copying again when the user sends twice.
        if (file.exists() && file.length() == outputFile.length()) {
            return file
        }
        // overwrite is required because a stale target of a different length may still exist.
        outputFile.copyTo(file, overwrite = true)
        return file
    }

    fun processVideo(uri: Uri, galleryOption: Int?) {
        // The settings are captured before launching, so changing them while the job runs cannot
        // affect it.
        val speech = speechLanguage
        // In subtitle-only mode, the target equals the speech language, so no translation language
        // is passed on.
        val target = if (onlySubtitles) speechLanguage else subtitleLanguage
        val shape = videoShape
        val style = subtitleStyle
        // These are the ARGB ints for opaque black and opaque white.
        val background = if (blackBackground) -16777216 else -1
        val kind = if (galleryOption == null) "poruka" else "titl"
        setState(VideoMessageUiState.Processing("Proveravam paket\u2026", null))
        // Clearing the name makes exportFile fall back to outputFile until the new result has a
        // title, so an old named copy is never shared for a new video.
        fileName = ""
        processingJob = lifecycleScope.launch {
            // Whatever state VideoSubtitler.process returns, such as Done or Error, replaces
            // Processing. lifecycleScope runs on the main thread, so the snapshot write is made
            // there.
            setState(
                VideoSubtitler(this@VideoMessageActivity)
                    .process(uri, galleryOption, shape, background, style, speech, target, kind),
            )
        }
    }

    /**
     * All phase changes go through here, from the button handlers, the recording ticker and the
     * processing coroutine alike.
     */
    fun setState(state: VideoMessageUiState) {
        uiState = state
    }
}
