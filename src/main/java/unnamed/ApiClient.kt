/*
 * Combines several unrelated jobs behind one class: interface callbacks whose behaviour depends on
 * the kind byte, two Compose functions that draw a text field's container and decoration, and JSON
 * calls to a backend. All backend calls go through postJson, which runs ApiRequest on the IO
 * dispatcher. Several calls share the "nalog" SharedPreferences: verifyPhone stores phone, name
 * and verified and removes invite, syncContacts stores boty_cache, and startCall later hashes the
 * stored phone. The companion also holds chunked AES-GCM file encryption and decryption, SHA-256
 * hex hashing, error-body parsing and E.164 phone normalization.
 */
package unnamed

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import app.boty.ui.ContactsActivity
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Instances differ only in kind; e() and toString() branch on it, and the companion keeps one
 * shared instance per kind value, with 13 created twice.
 */
class ApiClient(@JvmField val kind: Byte) : b70, ia0, pj1, jt, dv2, ij1, uu2, cc1, b42 {

    override fun a(): ii0 = full
    override fun b(node: di1) {
        node.b()
    }
    override fun c(): iu1 = fu1.a
    override fun cancel() { /* no-op */
    }
    override fun configure(config: op0) {
        // Each encoder object is registered for exactly two classes, so a change to one encoder
        // affects both classes of its pair.
        config.registerEncoder(tn::class.java, yh.a)
        config.registerEncoder(xi::class.java, yh.a)
        config.registerEncoder(cp1::class.java, bi.a)
        config.registerEncoder(ck::class.java, bi.a)
        config.registerEncoder(o10::class.java, zh.a)
        config.registerEncoder(ej::class.java, zh.a)
        config.registerEncoder(e6::class.java, xh.a)
        config.registerEncoder(oi::class.java, xh.a)
        config.registerEncoder(zo1::class.java, ai.a)
        config.registerEncoder(bk::class.java, ai.a)
        config.registerEncoder(yy1::class.java, ci.a)
        config.registerEncoder(fk::class.java, ci.a)
    }
    override fun d(): Long = 9205357640488583168L
    /**
     * For kind 21 the result is always false, even when both arguments are the same object. Every
     * other kind compares by identity, so two equal but distinct strings give false.
     */
    override fun e(first: Any?, second: Any?): Boolean {
        return when (kind.toInt()) {
            21 -> false
            else -> first === second
        }
    }
    override fun f() { /* no-op */
    }
    override fun g(value: Any?): Int = -1
    override fun getLayoutDirection(): ph1 = ph1.Ltr
    /**
     * scope.b must be a uo2 or the cast throws ClassCastException; value is passed between state.h
     * and state.g to state.b, and the result is unwrapped through m02.
     */
    override fun h(value: Long, type: Int, scope: kg2): Long {
        val state = scope.b as uo2
        val result = state.b(state.h, value, state.g)
        return m02(result).a
    }
    override fun i(): Boolean = false
    /**
     * A new to2 is built each call and run at once with value stored in c; when it suspends, the
     * suspension marker is returned so the caller suspends too, otherwise ub3.a is returned.
     */
    override fun j(value: Long, block: to2, continuation: j90): Any? {
        val task = to2(block.d, continuation)
        task.c = value
        val result = task.invokeSuspend(ub3.a)
        if (result === COROUTINE_SUSPENDED) return result
        return ub3.a
    }

    /**
     * A blank hash returns null before any contacts are loaded. Otherwise every contact is loaded
     * on the IO dispatcher and searched in order, and the first match's name is returned. A failed
     * load, a failed cast or a missing match all give null.
     */
    suspend fun lookupContactName(context: Context, hash: String): String? {
        if (hash.isBlank()) return null
        return runCatching {
            val contacts = withContext(Dispatchers.IO, ContactsLoader(context, null, 0)) as Iterable<Contact>
            contacts.firstOrNull { it.id == hash }?.name
        }.getOrNull()
    }

    fun container(
        enabled: Boolean,
        interactionSource: lw1,
        modifier: iu1,
        colors: n33,
        shape: qs2,
        focusedBorderThickness: Float,
        unfocusedBorderThickness: Float,
        composer: a60,
        changed: Int,
        defaults: Int
    ) {
        var focusedThickness = focusedBorderThickness
        var unfocusedThickness = unfocusedBorderThickness
        composer.W(1035477640)
        // Each parameter test adds one of two bits, for example 4 when composer.g(enabled) is true
        // and 2 otherwise, and these are ORed onto the caller's changed mask.
        var flags = (if (composer.g(enabled)) 4 else 2) or changed or (if (composer.g(false)) 32 else 16) or
            (if (composer.f(interactionSource)) 256 else 128)
        // Defaults bit 8 marks modifier as omitted; on the defaults path below it is then replaced
        // by fu1.a.
        val modifierDefault = defaults and 8
        var currentModifier: iu1
        if (modifierDefault != 0) {
            flags = flags or 0xc00
            currentModifier = modifier
        } else if ((changed and 0xc00) == 0) {
            currentModifier = modifier
            flags = flags or (if (composer.f(modifier)) 2048 else 1024)
        } else {
            currentModifier = modifier
        }
        flags = flags or (if (composer.f(colors)) 16384 else 8192) or (if (composer.f(shape)) 131072 else 65536)
        // The thickness bits are computed only when the caller's changed mask leaves those slots
        // empty, and defaults bits 0x40 and 0x80 select the focused and unfocused defaults.
        if ((0x180000 and changed) == 0) {
            flags = flags or (if ((defaults and 0x40) == 0 && composer.c(focusedThickness)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            flags = flags or (if ((defaults and 0x80) == 0 && composer.c(unfocusedThickness)) 8388608 else 4194304)
        }
        // Only when the masked flags equal this exact pattern and composer.B() is true is the
        // whole drawing path bypassed through composer.P(); the restart lambda below is still
        // recorded.
        if ((0x2492493 and flags) == 38347922 && composer.B()) {
            composer.P()
        } else {
            composer.R()
            // With changed bit 1 set and composer.z() false, the passed thicknesses are kept and
            // only their flag slots are cleared. Otherwise defaults bits switch to fu1.a, a
            // focused thickness of 2.0f and an unfocused thickness of 1.0f.
            if ((changed and 1) != 0 && !composer.z()) {
                composer.P()
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                }
                if ((defaults and 0x80) != 0) {
                    flags = flags and 0x1c00000.inv()
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = fu1.a
                }
                if ((defaults and 0x40) != 0) {
                    flags = flags and 0x380000.inv()
                    focusedThickness = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    flags = flags and 0x1c00000.inv()
                    unfocusedThickness = 1.0f
                }
            }
            composer.q()
            // flags shr 6 and 0xe hands interactionSource's slot bits to kq1.r together with the
            // source itself.
            val focused = kq1.r(interactionSource, composer, flags shr 6 and 0xe).value as Boolean
            y33.b_2
            // Disabled wins over focus: enabled=false always gives colors.n. Enabled and focused
            // gives colors.l, and enabled but unfocused gives colors.m.
            val borderColor = if (!enabled) colors.n else if (focused) colors.l else colors.m
            val animatedColor: qw2
            // Only the enabled path animates the colour with gd1.e0(150, 6, null); the disabled
            // path hands the fixed colour to v7.c0.
            if (enabled) {
                composer.U(1023053998)
                animatedColor = nt2.a(borderColor, gd1.e0(150, 6, null), composer)
                composer.p(false)
            } else {
                composer.U(1023165505)
                animatedColor = v7.c0(l20(borderColor), composer)
                composer.p(false)
            }
            val animatedThickness: qw2
            if (enabled) {
                composer.U(1023269417)
                // An enabled field moves to the focused or unfocused width, while a disabled one
                // always uses unfocusedThickness. With defaults, focus gives 2.0f and a disabled
                // field 1.0f.
                animatedThickness = gc.a(if (focused) focusedThickness else unfocusedThickness, gd1.e0(150, 6, null), composer)
                composer.p(false)
            } else {
                composer.U(1023478388)
                animatedThickness = v7.c0(ik0(unfocusedThickness), composer)
                composer.p(false)
            }
            val thickness = (animatedThickness.value as ik0).a
            // The stroke combines the current animated colour and width through rq1.a; its a and b
            // parts and the shape then build the border element.
            val border = v7.c0(rq1.a((animatedColor.value as l20).a, thickness), composer)
            // The fill colour follows the same three-way choice as the border, using g when
            // disabled, e when focused and f otherwise.
            val containerColor = nt2.a(
                if (!enabled) colors.g else if (focused) colors.e else colors.f,
                gd1.e0(150, 6, null),
                composer
            )
            val stroke = border.value as zp
            val bordered = currentModifier.d(BorderModifierNodeElement(stroke.a, stroke.b, shape))
            // A reference to containerColor's value getter is passed on rather than the colour
            // read now.
            val colorGetter = bk1(containerColor, qw2::class.java, "value", "getValue()Ljava/lang/Object;", 0, 2.toByte())
            mr.a(androidx.compose.ui.draw.a.b(bordered, sf2(shape, p33(colorGetter), 7.toByte())), composer, 0)
        }
        // composer.t() may return null; otherwise h32 captures the resolved modifier and
        // thicknesses along with the other arguments.
        val scope = composer.t()
        if (scope != null) {
            scope.d = h32(
                this, enabled, interactionSource, currentModifier, colors, shape,
                focusedThickness, unfocusedThickness, changed, defaults
            )
        }
    }

    /**
     * Draws the decoration around innerTextField by passing every parameter, plus fixed nulls, on
     * to y33.a, and records i32 so the same call can be repeated later.
     */
    fun decorationBox(
        value: String,
        innerTextField: t01,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: pj2,
        interactionSource: lw1,
        label: z40,
        placeholder: z40,
        trailingIcon: z40,
        colors: n33,
        contentPadding: h42?,
        container: z40,
        composer: a60,
        changed: Int
    ) {
        composer.W(-350442135)
        // A parameter is tested only when its slot in changed is still 0; value, for example, is
        // tested only when changed and 6 is 0.
        var flags = if ((changed and 6) == 0) (if (composer.f(value)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            flags = flags or (if (composer.h(innerTextField)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            flags = flags or (if (composer.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            flags = flags or (if (composer.g(singleLine)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            flags = flags or (if (composer.f(visualTransformation)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            flags = flags or (if (composer.f(interactionSource)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            flags = flags or (if (composer.g(false)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            flags = flags or (if (composer.h(label)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            flags = flags or (if (composer.h(placeholder)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            // Parameters that this function always passes as null or false are still tested with
            // composer.h(null) or composer.g(false) so their slots are filled.
            flags = flags or (if (composer.h(null)) 536870912 else 268435456)
        }
        // This second mask holds trailingIcon, colors and the fixed null arguments, with the bits
        // 0xd80000 and 0x10000 always set.
        val moreFlags = 0xd80000 or (if (composer.h(trailingIcon)) 4 else 2) or (if (composer.h(null)) 32 else 16) or
            (if (composer.h(null)) 256 else 128) or (if (composer.h(null)) 2048 else 1024) or
            (if (composer.f(colors)) 16384 else 8192) or 0x10000
        val padding: h42?
        if ((0x12492493 and flags) == 306783378 && (moreFlags and 0x492493) == 4793490 && composer.B()) {
            composer.P()
            padding = contentPadding
        } else {
            composer.R()
            val resolvedFlags: Int
            if ((changed and 1) != 0 && !composer.z()) {
                composer.P()
                resolvedFlags = moreFlags and 0x70000.inv()
                padding = contentPadding
            } else {
                // On this path the contentPadding argument is not used: padding becomes h42 with
                // y33.b_2 on all four sides.
                val width = y33.b_2
                padding = h42(width, width, width, width)
                resolvedFlags = moreFlags and 0x70000.inv()
            }
            composer.q()
            // The shifts move each parameter's bits from this function's slot order to y33.a's
            // order. For example, value's bits under mask 0xe shifted left by 3 land in 0x70, so a
            // tested value bit of 4 arrives as 32.
            val shiftedLeft3 = flags shl 3
            val shiftedRight3 = flags shr 3
            val shiftedRight9 = flags shr 9
            val shiftedLeft21 = resolvedFlags shl 21
            y33.a(
                value, innerTextField, visualTransformation, label, placeholder, trailingIcon, singleLine, enabled,
                interactionSource, padding, colors, container, composer,
                (shiftedLeft3 and 0x70) or 6 or (shiftedLeft3 and 0x380) or (shiftedRight3 and 0x1c00) or
                    (shiftedRight9 and 0xe000) or (shiftedRight9 and 0x70000) or (shiftedRight9 and 0x380000) or
                    (shiftedLeft21 and 0x1c00000) or (shiftedLeft21 and 0xe000000) or (shiftedLeft21 and 0x70000000),
                (resolvedFlags shr 9 and 0xe) or (flags shr 6 and 0x70) or (flags and 0x380) or
                    (shiftedRight9 and 0x1c00) or (shiftedRight3 and 0xe000) or (resolvedFlags shl 6 and 0x380000) or
                    0xc00000
            )
        }
        // The recorded i32 carries the padding resolved above, not necessarily the contentPadding
        // that was passed in.
        val scope = composer.t()
        if (scope != null) {
            scope.d = i32(
                this, value, innerTextField, enabled, singleLine, visualTransformation, interactionSource,
                label, placeholder, trailingIcon, colors, padding, container, changed
            )
        }
    }
    override fun toString(): String {
        return when (kind.toInt()) {
            29 -> "ReferentialEqualityPolicy"
            21 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }

    /**
     * Android's JSONObject.put drops a key whose value is null, so a null phone, name or token is
     * simply not sent. The stored invite goes along only if present. If postJson throws, nothing
     * is saved and the invite stays for the next attempt. After a response, phone, name and the
     * server's verified flag (false when absent) are saved and the invite is removed.
     */
    suspend fun verifyPhone(activity: ContactsActivity, phone: String?, name: String?, fcmToken: String?): Boolean {
        val obj = JSONObject().put("phone", phone).put("name", name).put("fcm", fcmToken)
        val invite = activity.getSharedPreferences("nalog", 0).getString("invite", null)
        if (invite != null) obj.put("invite", invite)
        val response = postJson("prijava", obj) as JSONObject
        val verified = response.optBoolean("verified")
        activity.getSharedPreferences("nalog", 0).edit().putString("phone", phone).putString("name", name)
            .putBoolean("verified", verified).remove("invite").apply()
        return verified
    }
    /**
     * Network, JSON and cast failures come back inside the Result instead of being thrown.
     */
    suspend fun registerFcmToken(token: String?): Result<JSONObject> {
        return runCatching {
            postJson("fcm", JSONObject().put("fcm", token)) as JSONObject
        }
    }
    @Throws(JSONException::class)
    suspend fun syncContacts(context: Context, list: List<Contact>): HashMap<String, ContactStatus> {
        val statuses = HashMap<String, ContactStatus>()
        val cache = JSONArray()
        // heševi kontakata se šalju u grupama od po 2000
        for (chunk in list.chunked(2000)) {
            val obj = JSONObject().put("hashes", JSONArray(chunk.map { it.id }))
            val response = postJson("provera", obj) as JSONObject
            val boty = response.optJSONArray("boty") ?: JSONArray()
            val length = boty.length()
            for (i in 0 until length) {
                val item = boty.getJSONObject(i)
                cache.put(item)
                val hash = item.getString("h")
                val verified = item.optBoolean("verified")
                // optString gives "" when foto is missing, so both a missing URL and a non-https
                // URL become a null photo.
                val photo = item.optString("foto").let { if (it.startsWith("https://")) it else null }
                statuses[hash] = ContactStatus(photo, verified)
            }
        }
        context.getSharedPreferences("nalog", 0).edit().putString("boty_cache", cache.toString()).apply()
        return statuses
    }
    /**
     * The room value is posted to "otkazi" alongside h; failures are wrapped in the Result.
     */
    suspend fun cancelInvite(hash: String?, room: String?): Result<JSONObject> {
        return runCatching {
            postJson("otkazi", JSONObject().put("h", hash).put("room", room)) as JSONObject
        }
    }
    @Throws(IOException::class, ApiException::class)
    suspend fun openConnection2(method: String, url: String): HttpURLConnection {
        val token = TokenProvider.getToken() ?: throw ApiException("Prijavi se Google nalogom.")
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.connectTimeout = 15000
        connection.readTimeout = 120000
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection
    }
    suspend fun rejectInvite(from: String?, room: String?): Result<JSONObject> {
        return runCatching {
            postJson("odbij", JSONObject().put("from", from).put("room", room)) as JSONObject
        }
    }
    @Throws(IOException::class, ApiException::class)
    suspend fun uploadAttachment(method: String, url: String, data: ByteArray): String {
        val httpURLConnection = openConnection2(method, url)
        try {
            httpURLConnection.doOutput = true
            httpURLConnection.setRequestProperty("Content-Type", "application/octet-stream")
            httpURLConnection.setFixedLengthStreamingMode(data.size)
            httpURLConnection.outputStream.use { it.write(data) }
            val responseCode = httpURLConnection.responseCode
            if (200 > responseCode || responseCode >= 300) {
                httpURLConnection.responseCode
                throw ApiException(readErrorMessage(httpURLConnection))
            }
            return BufferedReader(InputStreamReader(httpURLConnection.inputStream, Charsets.UTF_8), 8192).use {
                it.readText()
            }
        } catch (e: IOException) {
            throw ApiException("Slanje priloga nije uspelo. Proveri internet.")
        } finally {
            httpURLConnection.disconnect()
        }
    }
    @Throws(JSONException::class)
    suspend fun fetchInviteLink(hash: String?): String {
        return (postJson("pozivnica", JSONObject().put("h", hash)) as JSONObject).getString("link")
    }

    companion object {
        @JvmStatic
        suspend fun postJson(path: String, body: JSONObject): Any? {
            return withContext(Dispatchers.IO, ApiRequest(path, body, null, 0))
        }
        @JvmStatic
        fun generateCode(): String {
            val safeChars = "abcdefghjkmnpqrstuvwxyz23456789"
            val secureRandom = SecureRandom()
            return StringBuilder().apply {
                repeat(8) { append(safeChars[secureRandom.nextInt(safeChars.length)]) }
            }.toString()
        }
        @JvmField val instance1 = ApiClient(1)
        /**
         * Each constant is a pair of coordinates, each -1, 0 or 1, the first running start to end
         * and the second top to bottom.
         */
        @JvmField val TopStart = io(-1.0f, -1.0f)
        @JvmField val TopCenter = io(0.0f, -1.0f)
        @JvmField val TopEnd = io(1.0f, -1.0f)
        @JvmField val CenterStart = io(-1.0f, 0.0f)
        @JvmField val Center = io(0.0f, 0.0f)
        @JvmField val CenterEnd = io(1.0f, 0.0f)
        @JvmField val BottomStart = io(-1.0f, 1.0f)
        @JvmField val BottomCenter = io(0.0f, 1.0f)
        @JvmField val BottomEnd = io(1.0f, 1.0f)
        @JvmField val StartBiasInf = ho(-1.0f)
        @JvmField val CenterHorizontalBiasInf = ho(0.0f)
        @JvmField val EndBiasInf = ho(1.0f)
        @JvmField val TopBiasInf = go(-1.0f)
        @JvmField val CenterVerticalBiasInf = go(0.0f)
        @JvmField val BottomBiasInf = go(1.0f)
        @JvmField val instance3 = ApiClient(3)
        @JvmField val instance4 = ApiClient(4)
        @JvmField val instance5 = ApiClient(5)
        @JvmField val instance6 = ApiClient(6)
        @JvmField val instance7 = ApiClient(7)
        @JvmField val instance8 = ApiClient(8)
        @JvmField val instance9 = ApiClient(9)
        @JvmField val instance10 = ApiClient(10)
        @JvmField val instance11 = ApiClient(11)
        @JvmField val full = ji0(1.0f, 1.0f)
        @JvmField val instance12 = ApiClient(12)
        @JvmField val instance13 = ApiClient(13)
        @JvmField val secondInstance13 = ApiClient(13)
        @JvmField val instance14 = ApiClient(14)
        @JvmField val instance15 = ApiClient(15)
        @JvmField val instance16 = ApiClient(16)
        @JvmField val instance17 = ApiClient(17)
        @JvmField val instance18 = ApiClient(18)
        @JvmField val instance19 = ApiClient(19)
        @JvmField val instance20 = ApiClient(20)
        @JvmField val neverEqualPolicy = ApiClient(21)
        @JvmField val instance22 = ApiClient(22)
        @JvmField val instance23 = ApiClient(23)
        @JvmField val instance24 = ApiClient(24)
        @JvmField val instance25 = ApiClient(25)
        @JvmField val instance26 = ApiClient(26)
        @JvmField val instance27 = ApiClient(27)
        @JvmField val instance28 = ApiClient(28)
        @JvmField val referentialEqualityPolicy = ApiClient(29)

        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class, JSONException::class)
        suspend fun startCall(context: Context, hash: String?, room: String?, group: Boolean): Any? {
            val obj = JSONObject().put("h", hash).put("room", room)
            val phone = context.getSharedPreferences("nalog", 0).getString("phone", null)
            val body = obj.put("me", if (phone != null) sha256Hex(phone) else "").put("g", if (group) 1 else 0)
            return postJson("zvoni", body)
        }
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun sha256Hex(text: String): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
            return digest.joinToString("") { String.format("%02x", it) }
        }
        @JvmStatic
        fun colors(changed: Int, composer: a60): n33 {
            return defaultColors(composer.k(r20.a) as q20, composer)
        }
        @JvmStatic
        fun defaultColors(scheme: q20, composer: a60): n33 {
            var colors = scheme.S
            composer.U(1540400102)
            if (colors == null) {
                val transparent = l20.f
                colors = n33(
                    r20.c(scheme, 18), r20.c(scheme, 18), l20.b(r20.c(scheme, 18), 0.38f), r20.c(scheme, 18),
                    transparent, transparent, transparent, transparent,
                    r20.c(scheme, 26), r20.c(scheme, 2), composer.k(r53.a) as q53, r20.c(scheme, 26),
                    r20.c(scheme, 24), l20.b(r20.c(scheme, 18), 0.12f), r20.c(scheme, 2), r20.c(scheme, 19),
                    r20.c(scheme, 19), l20.b(r20.c(scheme, 18), 0.38f), r20.c(scheme, 19), r20.c(scheme, 19),
                    r20.c(scheme, 19), l20.b(r20.c(scheme, 18), 0.38f), r20.c(scheme, 2), r20.c(scheme, 26),
                    r20.c(scheme, 19), l20.b(r20.c(scheme, 18), 0.38f), r20.c(scheme, 2), r20.c(scheme, 19),
                    r20.c(scheme, 19), l20.b(r20.c(scheme, 18), 0.38f), r20.c(scheme, 19), r20.c(scheme, 19),
                    r20.c(scheme, 19), l20.b(r20.c(scheme, 18), 0.38f), r20.c(scheme, 2), r20.c(scheme, 19),
                    r20.c(scheme, 19), l20.b(r20.c(scheme, 19), 0.38f), r20.c(scheme, 19), r20.c(scheme, 19),
                    r20.c(scheme, 19), l20.b(r20.c(scheme, 19), 0.38f), r20.c(scheme, 19)
                )
                scheme.S = colors
            }
            composer.p(false)
            return colors
        }

        /**
         * Dešifruje fajl koji je napravio [encryptFile]: prvih 8 bajtova su nasumični deo IV-a,
         * a svaki blok (do 1 MiB podataka + 16 bajtova GCM taga) ima IV od tih 8 bajtova i rednog broja bloka.
         */
        @JvmStatic
        @Throws(
            IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        /**
         * Decrypting needs the same key as encryptFile and rebuilds each IV from the 8-byte prefix
         * and the block index. For example, a 2.5 MiB source gives two full blocks of 1048592
         * bytes and one of 524304 bytes; the short third block ends the loop. A wrong tag raises
         * AEADBadTagException, a BadPaddingException, after earlier blocks are already in target.
         * A file shorter than 8 bytes fails in readFully(nonce).
         */
        fun decryptFile(file: File, target: File, key: ByteArray) {
            val secretKeySpec = SecretKeySpec(key, "AES")
            DataInputStream(BufferedInputStream(FileInputStream(file), 8192)).use { input ->
                BufferedOutputStream(FileOutputStream(target), 8192).use { output ->
                    val nonce = ByteArray(8)
                    input.readFully(nonce)
                    val buffer = ByteArray(1048592)
                    var index = 0
                    var read: Int
                    do {
                        read = readFully(input, buffer)
                        // Fewer than 16 bytes cannot hold a tag. encryptFile always ends with a
                        // short block of at least the tag, so a file that stops after a full
                        // block has been cut off.
                        if (read < 16) {
                            throw EOFException("kratko")
                        }
                        val instance = Cipher.getInstance("AES/GCM/NoPadding")
                        // ByteBuffer is big-endian, so block 1 gets the nonce followed by 00 00 00
                        // 01.
                        val iv = ByteBuffer.allocate(12).put(nonce).putInt(index).array()
                        instance.init(2, secretKeySpec, GCMParameterSpec(128, iv))
                        output.write(instance.doFinal(buffer, 0, read))
                        index++
                    } while (read >= 1048592)
                }
            }
        }
        /** Čita dok se bafer ne napuni ili tok ne završi; vraća broj pročitanih bajtova. */
        @JvmStatic
        @Throws(IOException::class)
        fun readFully(stream: FilterInputStream, buffer: ByteArray): Int {
            // A single read may return fewer bytes than asked, so reading repeats until the buffer
            // is full or the stream ends. The return value is below buffer.size only at the end of
            // the stream, and 0 when nothing was left.
            var offset = 0
            while (offset < buffer.size) {
                val read = stream.read(buffer, offset, buffer.size - offset)
                if (read < 0) {
                    break
                }
                offset += read
            }
            return offset
        }
        /**
         * Šifruje fajl AES-GCM-om u blokovima od 1 MiB; ispred blokova upisuje 8 nasumičnih bajtova,
         * koji sa rednim brojem bloka čine IV.
         */
        @JvmStatic
        @Throws(
            IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
            NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        /**
         * Every block's output is its plaintext plus a 16-byte tag. Because the loop repeats after
         * each full 1 MiB block, a source of exactly 1 MiB writes an extra tag-only block. The
         * last block is therefore always shorter than 1048592 bytes, which is what stops
         * decryptFile's loop. An empty source gives the 8-byte nonce plus one 16-byte block.
         */
        fun encryptFile(file: File, target: File, key: ByteArray) {
            val nonce = ByteArray(8)
            SecureRandom().nextBytes(nonce)
            val secretKeySpec = SecretKeySpec(key, "AES")
            BufferedInputStream(FileInputStream(file), 8192).use { input ->
                BufferedOutputStream(FileOutputStream(target), 8192).use { output ->
                    output.write(nonce)
                    val buffer = ByteArray(1048576)
                    var index = 0
                    var read: Int
                    do {
                        read = readFully(input, buffer)
                        val instance = Cipher.getInstance("AES/GCM/NoPadding")
                        instance.init(1, secretKeySpec, GCMParameterSpec(128, ByteBuffer.allocate(12).put(nonce).putInt(index).array()))
                        output.write(instance.doFinal(buffer, 0, maxOf(read, 0)))
                        index++
                    } while (read >= 1048576)
                }
            }
        }
        @JvmStatic
        @Throws(IOException::class)
        fun readErrorMessage(connection: HttpURLConnection): String {
            // A missing or unreadable error stream becomes "", which then fails JSON parsing and
            // falls back to the generic message.
            val string = runCatching {
                connection.errorStream?.let { stream ->
                    BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { it.readText() }
                }
            }.getOrNull() ?: ""
            // For example, a body of {"message":"x"} returns "x", while a blank message or
            // non-JSON body with status 500 gives the generic text with "(500)".
            val message = runCatching { JSONObject(string).optString("message") }.getOrNull()
            if (message != null && !message.isBlank()) {
                return message
            }
            return "Greška na serveru (" + connection.responseCode + ")."
        }
        @JvmStatic
        fun normalizePhoneNumber(context: Context, number: String): String? {
            // Everything except digits and + is removed, so "00 381 64 123 4567" becomes
            // "00381641234567" and then "+381641234567", which passes the final check.
            var stripped = Pattern.compile("[^0-9+]").matcher(number).replaceAll("")
            if (stripped.startsWith("00")) {
                stripped = "+" + stripped.drop(2)
            }
            // Results shorter than six characters return null without any formatting.
            if (stripped.length >= 6) {
                var formatted: String? = stripped
                if (!stripped.startsWith("+")) {
                    // The region comes from the SIM, then the network, then the default locale,
                    // and "RS" is used only when all three are blank. formatNumberToE164 returns
                    // null for numbers it cannot place, and the method then returns null.
                    val telephony = context.getSystemService(TelephonyManager::class.java)
                    val country = telephony?.simCountryIso?.takeUnless { it.isBlank() }
                        ?: telephony?.networkCountryIso?.takeUnless { it.isBlank() }
                        ?: Locale.getDefault().country.let { if (it.isBlank()) "RS" else it }
                    val upperCase = country.uppercase(Locale.ROOT)
                    formatted = PhoneNumberUtils.formatNumberToE164(stripped, upperCase)
                }
                // A valid result is + followed by a nonzero digit and 7 to 14 more digits. A +
                // left in the middle of the number therefore fails here.
                if (formatted != null && Pattern.compile("^\\+[1-9][0-9]{7,14}$").matcher(formatted).matches()) {
                    return formatted
                }
            }
            return null
        }
    }
}
