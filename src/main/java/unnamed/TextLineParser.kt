/*
 * Finds the band of changing on-screen text across video frames and turns it into timed boxes with
 * a fill color. recognizeText runs ML Kit on one bitmap and keeps only lines of the expected
 * position and size. It maps each kept line into frame coordinates and records a darkened sample
 * of the background beside it. groupLines takes these lines from many frames, using each line's id
 * as a frame time in milliseconds. It drops text that stays put, picks the busiest horizontal band
 * and merges nearby frames into Blocks through flushGroup, with normalizeText and gridCell giving
 * the keys for comparing lines.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognizer
import kotlinx.coroutines.tasks.await
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object TextLineParser {
    fun groupLines(
        textLines: ArrayList<TextLine>,
        frameDurationMs: Long,
        sourceFrameSize: FrameSize
    ): List<Block> {
        if (textLines.isEmpty()) {
            return emptyList()
        }

        // Counts distinct frames. A cell is static when its lines come from more than max(4, half
        // of these) frames, so with 20 frames a cell needs 11 or more, and with 6 frames it needs
        // 5 or more.
        val uniqueFrameCount = textLines.map { it.id }.toSet().size
        val cellStats = mutableMapOf<GridCell, MutableList<TextLine>>()
        for (line in textLines) {
            val gridCell = gridCell(sourceFrameSize, line)
            cellStats.getOrPut(gridCell) { mutableListOf() }.add(line)
        }

        // Cells whose text shows up in many frames are treated as static overlays
        val staticCells = cellStats
            .filterValues { lines -> lines.map { it.id }.toSet().size > max(4.0, uniqueFrameCount * 0.5) }
            .keys

        // Besides static cells, this also drops any line whose center lies in the top tenth of the
        // frame.
        val dynamicLines = textLines
            .asSequence()
            .filterNot { line -> gridCell(sourceFrameSize, line) in staticCells }
            .filter { line -> line.box.centerY() > sourceFrameSize.height * 0.1f }
            .toList()

        val normalizedTexts = dynamicLines.map { normalizeText(it.text) }.toSet()
        // Fewer than two distinct normalized texts means nothing changes over time, so no block is
        // produced.
        if (normalizedTexts.size < 2) {
            return emptyList()
        }

        // Pick the horizontal band whose neighbourhood holds the most distinct texts
        val bandStep = sourceFrameSize.height * 0.02f
        // Band indices come in steps of 2% of the frame height. Each band is scored by the
        // distinct texts within ±10% of height of its center, and the winning index is turned back
        // into that center. With height 1000, a centerY of 905 gives index 45 and a center of 910.
        // maxBy cannot see an empty set here, because the check above ensures lines exist.
        val dominantBand = dynamicLines
            .map { (it.box.centerY() / bandStep).toInt() }
            .toSet()
            .maxBy { bandIndex ->
                val center = bandIndex * bandStep + bandStep / 2f
                dynamicLines
                    .filter { abs(it.box.centerY() - center) <= sourceFrameSize.height * 0.1f }
                    .map { normalizeText(it.text) }
                    .toSet()
                    .size
            } * bandStep + bandStep / 2f

        val filteredLines = dynamicLines.filter { abs(it.box.centerY() - dominantBand) <= sourceFrameSize.height * 0.1f }
        if (filteredLines.size < 2) {
            return emptyList()
        }

        // The 10th-percentile top and 90th-percentile bottom trim outlier boxes: with 11 lines,
        // sorted indices 1 and 9 are used.
        var top = filteredLines.map { it.box.top }.sorted()[((filteredLines.size - 1) * 0.10f).toInt()]
        var bottom = filteredLines.map { it.box.bottom }.sorted()[((filteredLines.size - 1) * 0.90f).toInt()]
        val minimumBandHeight = sourceFrameSize.height * 0.22f
        // A span taller than 22% of the frame height is cut to exactly that height around its
        // midpoint, and shorter spans are kept.
        if (bottom - top > minimumBandHeight) {
            val center = (top + bottom) / 2f
            top = center - minimumBandHeight / 2f
            bottom = center + minimumBandHeight / 2f
        }

        val blocks = mutableListOf<Block>()
        // A negative groupStart marks that no group is open yet, and flushGroup ignores that
        // state.
        var groupStart = -1L
        var groupEnd = -1L
        var left = 0f
        var right = 0f
        var colors = mutableListOf<Int>()

        // Merge consecutive frames into one block while the gap stays within four frame durations
        for ((_, row) in filteredLines.groupBy { it.id }.toSortedMap()) {
            // Rows arrive in ascending id order, so each gap is measured forward from the end of
            // the current group.
            val rowLeft = row.minOf { it.box.left }
            val rowRight = row.maxOf { it.box.right }

            if (groupStart >= 0 && row.first().id - groupEnd <= frameDurationMs shl 2) {
                left = min(left, rowLeft)
                right = max(right, rowRight)
                groupEnd = row.first().id
            } else {
                // On the first row this flush does nothing, because groupStart is still -1.
                flushGroup(
                    groupStart = groupStart,
                    left = left,
                    top = top,
                    right = right,
                    bottom = bottom,
                    frameSize = sourceFrameSize,
                    result = blocks,
                    frameDurationMs = frameDurationMs,
                    groupEnd = groupEnd,
                    colors = colors
                )
                // Starts the next group with no colors, so the new fill color is not mixed with
                // the previous group's samples.
                colors = mutableListOf()
                groupStart = row.first().id
                groupEnd = row.first().id
                left = rowLeft
                right = rowRight
            }

            // Every line adds its own color, so the average is weighted by lines and not by
            // frames.
            colors.addAll(row.map { it.color })
        }

        // Emits the group still open when the loop ends.
        flushGroup(
            groupStart = groupStart,
            left = left,
            top = top,
            right = right,
            bottom = bottom,
            frameSize = sourceFrameSize,
            result = blocks,
            frameDurationMs = frameDurationMs,
            groupEnd = groupEnd,
            colors = colors
        )
        return blocks
    }

    /**
     * Appends one Block covering the group's box and time span with the mean of its colors, and
     * returns without adding anything when groupStart is negative.
     */
    fun flushGroup(
        groupStart: Long,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        frameSize: FrameSize,
        result: MutableList<Block>,
        frameDurationMs: Long,
        groupEnd: Long,
        colors: MutableList<Int>
    ) {
        if (groupStart < 0) {
            return
        }

        val box = RectF(left, top, right, bottom)
        // Negative insets grow the box: the vertical pad is min(30% of height, 26), and the
        // horizontal pad is 1.6 times that. A height of 100 gives pads of 26 and 41.6, and a
        // height of 50 gives 15 and 24.
        box.inset(-min(box.height() * 0.3f, 26f) * 1.6f, -min(box.height() * 0.3f, 26f))
        // Only the left and right edges are clamped, to 2%–98% of the frame width, and top and
        // bottom may leave the frame.
        box.left = max(box.left, frameSize.width * 0.02f)
        box.right = min(box.right, frameSize.width * 0.98f)

        // Widens the span by half a frame on each side: frames at 1000 and 3000 with a 500 ms
        // duration give 750 to 3250.
        result += Block(
            durationFromMs = groupStart - frameDurationMs / 2L,
            durationToMs = groupEnd + frameDurationMs / 2L,
            box = box,
            fillColor = if (colors.isEmpty()) {
                0xFF141414.toInt()
            } else {
                // Takes the integer mean of each channel separately.
                Color.rgb(
                    colors.sumOf { Color.red(it) } / colors.size,
                    colors.sumOf { Color.green(it) } / colors.size,
                    colors.sumOf { Color.blue(it) } / colors.size
                )
            }
        )
    }

    suspend fun recognizeText(
        image: Bitmap,
        frameId: Long,
        frameSize: FrameSize,
        recognizer: TextRecognizer
    ): List<TextLine> {
        val oldWidth = image.width.toFloat()
        val oldHeight = image.height.toFloat()

        val text = recognizer.process(InputImage.fromBitmap(image, 0)).await()
        // Taking the larger ratio scales the bitmap to fill the frame and crops the overflow
        // equally on both sides. A 640x640 bitmap into a 1080x1920 frame gives scale 3 and offsetX
        // (1920-1080)/2 = 420.
        val scale = max(frameSize.width / oldWidth, frameSize.height / oldHeight)
        val offsetX = (oldWidth * scale - frameSize.width) / 2f
        val offsetY = (oldHeight * scale - frameSize.height) / 2f
        val result = mutableListOf<TextLine>()

        for (block in text.textBlocks) {
            for (line in block.lines) {
                val rect = line.boundingBox ?: continue
                val content = line.text.trim()
                // Lines with fewer than three letters are skipped.
                if (content.count { it.isLetter() } < 3) {
                    continue
                }

                val centerYNorm = rect.exactCenterY() / oldHeight
                val centerXNorm = rect.exactCenterX() / oldWidth
                val heightNorm = rect.height() / oldHeight
                // The filters work in bitmap-relative units before mapping. They keep centers
                // below 45% of the height or between 10% and 22%, and within 22% of the horizontal
                // middle. Heights must be 1.8%–14% of the bitmap height, and widths at least 12%
                // of its width.
                val isAllowedBand = centerYNorm > 0.45f || (centerYNorm > 0.10f && centerYNorm < 0.22f)
                val isAllowedRatio = heightNorm in 0.018f..0.14f

                if (!isAllowedBand ||
                    abs(centerXNorm - 0.5f) > 0.22f ||
                    !isAllowedRatio ||
                    rect.width() < oldWidth * 0.12f
                ) {
                    continue
                }

                val adjustedRect = RectF(
                    rect.left * scale - offsetX,
                    rect.top * scale - offsetY,
                    rect.right * scale - offsetX,
                    rect.bottom * scale - offsetY
                )

                // Sample the background just above and below the line and darken it
                var sumRed = 0L
                var sumGreen = 0L
                var sumBlue = 0L
                var count = 0
                // Samples one row above and one below the line, offset by 60% of its height and by
                // at least 4 px. Rows outside the bitmap are skipped, and every fourth pixel
                // across the line's width is read.
                val sampleInset = max((rect.height() * 0.6f).toInt(), 4)
                val sampleYs = listOf(rect.top - sampleInset, rect.bottom + sampleInset)

                for (sampleY in sampleYs) {
                    if (sampleY !in 0 until image.height) {
                        continue
                    }
                    val startX = max(0, rect.left)
                    val endX = min(image.width, rect.right)
                    for (sampleX in startX until endX step 4) {
                        val pixel = image.getPixel(sampleX, sampleY)
                        sumRed += Color.red(pixel)
                        sumGreen += Color.green(pixel)
                        sumBlue += Color.blue(pixel)
                        count++
                    }
                }

                result += TextLine(
                    id = frameId,
                    box = adjustedRect,
                    text = content,
                    color = if (count == 0) {
                        0xFF141414.toInt()
                    } else {
                        // Each channel's integer mean is scaled by 0.72 to darken it, so a mean of
                        // 200 becomes 144.
                        Color.rgb(
                            ((sumRed / count) * 0.72f).toInt(),
                            ((sumGreen / count) * 0.72f).toInt(),
                            ((sumBlue / count) * 0.72f).toInt()
                        )
                    }
                )
            }
        }

        return result
    }

    /**
     * Lowercases with the root locale and keeps only letters and digits, so "Hello, World!"
     * becomes "helloworld". Case and punctuation changes then don't count as new text.
     */
    fun normalizeText(text: String): String =
        buildString {
            for (char in text.lowercase(Locale.ROOT)) {
                if (char.isLetterOrDigit()) {
                    append(char)
                }
            }
        }

    /**
     * Quantizes the center into cells 4% of the frame width by 3% of its height, plus a width
     * bucket of 6% of the width. Same-position lines of different widths therefore fall into
     * different cells. With a width of 1000, centerX 500 gives x = 12, and a box width of 300
     * gives width = 5.
     */
    fun gridCell(frameSize: FrameSize, textLine: TextLine): GridCell =
        GridCell(
            x = (textLine.box.centerX() / (frameSize.width * 0.04f)).toInt(),
            y = (textLine.box.centerY() / (frameSize.height * 0.03f)).toInt(),
            width = (textLine.box.width() / (frameSize.width * 0.06f)).toInt()
        )
}
