/*
 * Runs sign-in, phone registration and the contact list on one screen, with all UI state kept in
 * mutableStateOf fields so that Compose redraws when they change. onCreate reads the intro flag,
 * stores any invite link, derives the auth state from the Firebase current user plus the stored
 * "phone" preference, and loads the cached map from preferences. Screen shows AccountSection until
 * hasAccount turns true, and ContactsContent after that. Sign-in exchanges a Google ID token for a
 * Firebase session and then offers a phone hint. Confirming registers through ApiClient, then
 * refreshes the auth state and requests permissions, and a granted permission starts
 * LoadContactsJob.
 */
package app.boty.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.lifecycleScope
import app.boty.R
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import unnamed.ApiClient
import unnamed.AuthFlowCoroutine
import unnamed.BotAccent
import unnamed.BotBackground
import unnamed.BotHighlight
import unnamed.BotPrimary
import unnamed.BotSubtext
import unnamed.BotyAvatar
import unnamed.ContactInfo
import unnamed.ContactItem
import unnamed.CoroutineTask
import unnamed.LoadContactsJob
import unnamed.RoundIconButton

class ContactsActivity : ComponentActivity() {
    companion object {
        /** The Compose compiler's stability marker of the class, read by TaggedDelegate. */
        @JvmField val defaultCode = 8
        /** The flag word read as 0 (LoadContentTask kind 1, ContactsContinuation). */
        @JvmField val NO_FLAGS = 0
    }

    /**
     * Set once in onCreate from the "uvod" extra. It switches on the welcome text, the automatic
     * sign-in and the Nastavi button that closes the activity.
     */
    var showIntro = false

    /**
     * True only when Firebase has a current user and the "nalog" preferences hold a "phone". Only
     * refreshAuthState recomputes it, so a preference change shows up only after that call.
     */
    private val hasAccount = mutableStateOf(false)
    private val displayName = mutableStateOf("")
    /** The signed-in name under the name LoadContentTask kind 1 reads it by. */
    @JvmField val loggedInAs = displayName
    /** The same name as AuthFlowCoroutine case 18 reads it for a blank name field. */
    @JvmField val accountName = displayName
    private val isSignedIn = mutableStateOf(false)
    val enteredPhone = mutableStateOf("")
    /**
     * Shared by signIn and the confirm button. While it is true, the progress bar shows and every
     * action button is disabled.
     */
    private val busy = mutableStateOf(false)
    /**
     * Rendered by ContactsContent. The list is split at render time into Boty users and invite
     * candidates.
     */
    val contacts = mutableStateOf(listOf<ContactItem>())
    /**
     * Whether an item's id is a key in this map decides if the item is drawn as a Boty user or as
     * an invite. The value adds a photo URL and the verified mark.
     */
    val cachedContacts = mutableStateOf(mapOf<String, ContactInfo>())
    val contactsLoaded = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    /**
     * Set to true when the contacts permission is refused. ContactsContent then shows only the
     * allow prompt until a later grant resets it.
     */
    private val needsPermissionRationale = mutableStateOf(false)

    /**
     * A grant starts LoadContactsJob right away. A refusal sets the rationale flag so the Dozvoli
     * button can ask again.
     */
    private val contactsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        needsPermissionRationale.value = !granted
        if (granted) lifecycleScope.launch { LoadContactsJob.start(this@ContactsActivity) }
    }

    /**
     * The result is ignored, because this launcher exists only to raise the system notification
     * prompt.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { }

    /**
     * The chosen number fills the phone field. Any exception thrown while reading the result is
     * swallowed and leaves enteredPhone unchanged.
     */
    private val phoneHintLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
    ) { result ->
        runCatching { Identity.getSignInClient(this).getPhoneNumberFromIntent(result.data) }
            .onSuccess { phone -> enteredPhone.value = phone }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showIntro = intent?.getBooleanExtra("uvod", false) == true
        // handleIntent checks Firebase and the preferences on its own, so it does not rely on the
        // refreshAuthState call that follows.
        handleIntent(intent)
        // Must run before the hasAccount and isSignedIn checks below, because those fields start
        // out false.
        refreshAuthState()
        // Keširani Boty korisnici: heš broja -> slika i potvrda broja.
        cachedContacts.value = runCatching {
            // The "[]" default turns a missing key into an empty array. Malformed JSON or an entry
            // without "h" makes runCatching fall back to an empty map, which drops the whole cache
            // rather than just the bad entry.
            val raw = getSharedPreferences("nalog", Context.MODE_PRIVATE).getString("boty_cache", "[]")
            val nizIzKesa = JSONArray(raw)
            buildMap {
                for (i in 0 until nizIzKesa.length()) {
                    val o = nizIzKesa.getJSONObject(i)
                    put(o.getString("h"), ContactInfo(o.optString("foto").takeIf { it.startsWith("https://") }, o.optBoolean("verified")))
                }
            }
        }.getOrDefault(emptyMap())
        // Permission prompts and contact loading wait until an account exists.
        if (hasAccount.value) requestPermissions()
        setContent {
            Screen()
        }
        // The savedInstanceState check keeps the credential prompt from reopening after a
        // configuration change. A user who is signed in but has no stored phone is offered the
        // number picker instead.
        if (showIntro && !isSignedIn.value && savedInstanceState == null) {
            lifecycleScope.launch { signIn() }
        } else if (showIntro && isSignedIn.value && !hasAccount.value) {
            requestPhoneHint()
        }
    }

    @Composable
    fun Screen() {
        Column(Modifier.fillMaxSize().background(BotBackground).systemBarsPadding()) {
            Row(
                Modifier.fillMaxWidth().background(BotPrimary).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("bot", color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Black)
                Text("y", color = BotAccent, fontSize = 26.sp, fontWeight = FontWeight.Black)
                Spacer(Modifier.width(12.dp))
                Text("Kontakti", Modifier.weight(1f), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                // The preferences are read again on every recomposition. A verified account shows
                // the check mark, otherwise the stored phone, otherwise nothing.
                if (hasAccount.value) {
                    val prefs = getSharedPreferences("nalog", Context.MODE_PRIVATE)
                    Text(
                        if (prefs.getBoolean("verified", false)) "✅ potvrđen" else prefs.getString("phone", null) ?: "",
                        color = Color.White.copy(alpha = 0.75f),
                        fontSize = 13.sp,
                    )
                }
            }
            if (isBusy()) LinearProgressIndicator(Modifier.fillMaxWidth(), color = BotAccent)
            // This is the only switch between the registration form and the contact list, and it
            // is driven by hasAccount.
            if (!hasAccount.value) AccountSection() else ContactsContent()
        }
    }

    @Composable
    fun AccountSection() {
        // Initialized once per composition of this section: the stored "name" is preferred, then
        // the Firebase display name, which is often still empty before sign-in.
        var name by remember {
            mutableStateOf(getSharedPreferences("nalog", Context.MODE_PRIVATE).getString("name", null) ?: displayName.value)
        }
        // Keyed on displayName, so a sign-in that completes later fills the field. A name the user
        // has already typed is never overwritten.
        LaunchedEffect(displayName.value) {
            if (name.isBlank()) name = displayName.value
        }
        Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            Text(
                if (showIntro) "Dobro došli u Boty 👋" else "Zovi prijatelje iz imenika",
                color = BotPrimary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Black,
            )
            Text(
                (if (showIntro) "Prijavi se jednom, za 30 sekundi: odmah dobijaš besplatne minute prevoda, besplatne poruke sa prevodom i pozive sa prijateljima koji imaju Boty. " else "") +
                    "Boty pokazuje ko od tvojih kontakata ima Boty, pa im pišeš ili ih zoveš jednim dodirom. Ostalima šalješ pozivnicu SMS-om sa svog broja. Imenik se ne čuva na serveru.",
                color = BotSubtext,
                fontSize = 15.sp,
            )
            // Before sign-in only the button shows. After sign-in the phone and name fields
            // replace it.
            if (!isSignedIn.value) {
                Button(
                    onClick = { lifecycleScope.launch { signIn() } },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    enabled = !isBusy(),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = BotPrimary, contentColor = Color.White),
                ) { Text("Prijavi se", fontWeight = FontWeight.Black) }
            } else {
                Text("Prijavljen: " + displayName.value, color = BotPrimary, fontWeight = FontWeight.Bold)
                // The trailing icon calls requestPhoneHint, which does nothing while this field
                // holds text, so the field has to be cleared before the picker can reappear.
                OutlinedTextField(
                    value = enteredPhone.value,
                    onValueChange = { enteredPhone.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Broj telefona") },
                    trailingIcon = {
                        IconButton(onClick = { requestPhoneHint() }, enabled = !isBusy()) {
                            Icon(painterResource(R.drawable.ms_call), contentDescription = null)
                        }
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    singleLine = true,
                )
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Ime") },
                    singleLine = true,
                )
                Button(
                    onClick = {
                        // AuthFlowCoroutine case 18: the number normalised, then register; a 409 gets its own text.
                        lifecycleScope.launch { AuthFlowCoroutine(this@ContactsActivity, name, 18)(this) }
                    },
                    modifier = Modifier.fillMaxWidth().height(56.dp),
                    enabled = !isBusy(),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = BotAccent, contentColor = BotPrimary),
                ) { Text("Potvrdi", fontWeight = FontWeight.Black) }
                // Written by handleIntent whenever a valid invite link arrives, even before
                // sign-in.
                val pozivnica = getSharedPreferences("nalog", Context.MODE_PRIVATE).getString("invite", null)
                if (pozivnica != null) Text("✉️ Imaš pozivnicu: broj će biti potvrđen.", color = BotHighlight)
            }
            if (showIntro) {
                TextButton(onClick = { finish() }, modifier = Modifier.align(Alignment.CenterHorizontally)) { Text("Nastavi") }
            }
        }
    }

    @Composable
    fun ContactsContent() {
        var query by remember { mutableStateOf("") }
        // The early return skips the search field and the list until the permission is granted.
        if (needsPermissionRationale.value) {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Boty treba dozvolu za imenik da vidi ko ima Boty.", color = BotPrimary, fontSize = 16.sp)
                Button(onClick = { requestPermissions() }) { Text("Dozvoli") }
            }
            return
        }
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            placeholder = { Text("Pretraži") },
            singleLine = true,
        )
        // A blank query keeps every contact. Names match case-insensitively and phones by plain
        // substring, so "063" matches "0631234567" but not "+38163…".
        val filtered = contacts.value.filter {
            query.isBlank() ||
                it.name.contains(query, ignoreCase = true) ||
                it.phone.contains(query)
        }
        // Kontakti čiji je heš u kešu imaju Boty, ostali dobijaju pozivnicu.
        val (botyList, inviteList) = filtered.partition { cachedContacts.value.containsKey(it.id) }
        if (isRefreshing.value) {
            LinearProgressIndicator(Modifier.fillMaxWidth().padding(horizontal = 16.dp), color = BotAccent)
        }
        // While contacts are not loaded only the loading text shows. The empty message also
        // appears when the query filters out every contact.
        if (!contactsLoaded.value) {
            Text("Učitavam imenik…", modifier = Modifier.padding(20.dp), color = BotSubtext)
        } else if (botyList.isEmpty() && inviteList.isEmpty()) {
            Text("Nema kontakata sa brojem telefona.", modifier = Modifier.padding(20.dp), color = BotSubtext)
        }
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(botyList) { ContactRow(it, cachedContacts.value[it.id]) }
            items(inviteList) { InviteCard(it) }
        }
    }

    @Composable
    fun ContactRow(contact: ContactItem, info: ContactInfo?) {
        Column(
            Modifier.fillMaxWidth()
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The device photo comes first and the cached https photo second, and nulls are
                // dropped, so the list may be empty.
                BotyAvatar(contact.name, listOfNotNull(contact.photoUri, info?.photoUrl), 52.dp, BotAccent)
                Spacer(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    Text(
                        contact.name,
                        color = BotPrimary,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    Text(
                        contact.phone + if (info?.verified == true) "  ✅" else "",
                        color = BotSubtext,
                        fontSize = 13.sp,
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                RoundIconButton(R.drawable.ms_chat, "Poruka", onClick = { showToast("Poruka") }, enabled = !isBusy())
                RoundIconButton(R.drawable.ms_call, "Poziv", onClick = { lifecycleScope.launch { CoroutineTask(this@ContactsActivity).callContact(this@ContactsActivity, contact, true) } }, enabled = !isBusy())
                RoundIconButton(R.drawable.ms_videocam, "Video", onClick = { lifecycleScope.launch { CoroutineTask(this@ContactsActivity).callContact(this@ContactsActivity, contact, false) } }, enabled = !isBusy())
            }
        }
    }

    @Composable
    fun InviteCard(contact: ContactItem) {
        Row(
            Modifier.fillMaxWidth()
                .background(Color.White, RoundedCornerShape(16.dp))
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Invite cards use only the device photo and a fixed grey accent, because these
            // contacts have no cache entry.
            BotyAvatar(contact.name, listOfNotNull(contact.photoUri), 44.dp, Color(0xFFDDE4EE))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    contact.name,
                    color = BotPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Text(contact.phone, color = BotSubtext, fontSize = 13.sp)
            }
            Spacer(Modifier.width(8.dp))
            RoundIconButton(
                R.drawable.ms_person_add,
                "Pozovi",
                onClick = { lifecycleScope.launch { CoroutineTask(this@ContactsActivity).sendInviteSms(this@ContactsActivity, contact) } },
                size = 46.dp,
                enabled = !isBusy(),
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Invite links that arrive while the activity already exists take the same path as those
        // handled in onCreate.
        handleIntent(intent)
    }

    suspend fun signIn() {
        setBusy(true)
        try {
            // Filtering is off, so any Google account on the device is offered, not only accounts
            // that signed in before. The web client id sets the token's audience for Firebase.
            val option = GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(getString(R.string.default_web_client_id))
                .build()
            val request = GetCredentialRequest.Builder().addCredentialOption(option).build()
            val credential = CredentialManager.create(this).getCredential(this, request).credential
            val idToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
            // The Google ID token is exchanged for a Firebase credential, and the coroutine
            // suspends until the sign-in task completes.
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).await()
            refreshAuthState()
            // After a successful sign-in the number picker opens at once, unless a phone is
            // already entered.
            requestPhoneHint()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every failure, including a cancelled prompt, ends up as a toast with the exception
            // message. The finally block always clears busy.
            showToast(e.message.orEmpty())
        } finally {
            setBusy(false)
        }
    }

    fun requestPhoneHint() {
        // Returns early when a phone is already present, so a stored or typed number is never
        // replaced by a hint.
        if (!enteredPhone.value.isBlank()) return
        Identity.getSignInClient(this)
            .getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build())
            .addOnSuccessListener { pendingIntent ->
                phoneHintLauncher.launch(IntentSenderRequest.Builder(pendingIntent).build())
            }
    }

    suspend fun register(phone: String, name: String) {
        // The FCM token is fetched before registering. Exceptions from either call propagate: the
        // confirm button turns them into a toast, while handleIntent discards them.
        val token = FirebaseMessaging.getInstance().token.await()
        val verified = ApiClient.instance1.verifyPhone(this, phone, name, token)
        showToast(if (verified) "Broj je potvrđen ✅" else "Spremno! Sada možeš da zoveš kontakte.")
    }

    fun isBusy(): Boolean = busy.value

    // Pozivnica stiže linkom boty://pozivnica?t=...
    fun handleIntent(intent: Intent?) {
        // Only URIs with the boty scheme and the pozivnica host are accepted. Anything else makes
        // token null and the method does nothing.
        val uri = intent?.data?.takeIf { it.scheme == "boty" && it.host == "pozivnica" }
        // Everything but letters and digits is stripped, so "ab-12_c" becomes "ab12c". A token
        // made only of symbols becomes blank and is ignored.
        val token = uri?.getQueryParameter("t")?.filter { it.isLetterOrDigit() }?.takeIf { it.isNotBlank() }
        if (token != null) {
            getSharedPreferences("nalog", Context.MODE_PRIVATE).edit().putString("invite", token).apply()
            // A user who is signed in with a stored phone is registered again immediately with the
            // stored phone and name. Any failure is swallowed silently.
            if (FirebaseAuth.getInstance().currentUser != null &&
                getSharedPreferences("nalog", Context.MODE_PRIVATE).getString("phone", null) != null
            ) {
                lifecycleScope.launch {
                    val prefs = getSharedPreferences("nalog", Context.MODE_PRIVATE)
                    runCatching {
                        register(prefs.getString("phone", null).orEmpty(), prefs.getString("name", null).orEmpty())
                    }
                }
            } else {
                // Without an account the token stays only in preferences, and AccountSection shows
                // the invite notice.
                showToast("Pozivnica je sačuvana. Prijavi se da je potvrdiš.")
            }
        }
    }

    fun refreshAuthState() {
        val user = FirebaseAuth.getInstance().currentUser
        isSignedIn.value = user != null
        // The display name falls back to "" when there is no user or the user has no name.
        displayName.value = user?.displayName ?: ""
        hasAccount.value = FirebaseAuth.getInstance().currentUser != null &&
            getSharedPreferences("nalog", Context.MODE_PRIVATE).getString("phone", null) != null
        // The stored phone is copied in only when the field is blank, so typed input survives
        // repeated refreshes.
        if (enteredPhone.value.isBlank()) {
            enteredPhone.value = getSharedPreferences("nalog", Context.MODE_PRIVATE).getString("phone", null).orEmpty()
        }
    }

    fun setBusy(value: Boolean) {
        busy.value = value
    }

    fun requestPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so on older devices this
        // step is skipped.
        if (Build.VERSION.SDK_INT >= 33 &&
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // With contacts access already granted, the loading job starts directly. Otherwise the
        // permission dialog opens and its callback starts the job.
        if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            lifecycleScope.launch { LoadContactsJob.start(this@ContactsActivity) }
            return
        }
        contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
    }

    fun showToast(text: String) {
        // runOnUiThread lets coroutines and task listeners call this from any thread.
        runOnUiThread { Toast.makeText(this, text, Toast.LENGTH_LONG).show() }
    }
}
