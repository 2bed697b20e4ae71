/*
 * Wraps one OkHttp client for blocking JSON calls to the service. request builds every call and
 * turns failed replies into exceptions, and login and fetch parse the text it returns. The token
 * is read from the TunnelStore on each call, so a token saved after construction is used by the
 * next request.
 */
package app.api

import app.model.AdminOverview
import app.model.AdminUser
import app.model.ApiException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import storage.TunnelStore

/**
 * The app's service, at the base URL of the `torridex.server` property; the saved token signs each
 * request. A non-2xx reply throws ApiException with the reply's "error", a network fault IOException.
 */
class ApiClient(private val store: TunnelStore) {
    /**
     * One client serves every call, so connections are pooled between them.
     */
    private val client = OkHttpClient()

    /** GETs [path], or POSTs [body] when it is given; returns the reply's body. */
    fun request(path: String, body: JSONObject?): String {
        val builder = Request.Builder().url(baseUrl() + path)
        // Without a saved token the request goes out with no Authorization header.
        store.token?.let { builder.header("Authorization", "Bearer $it") }
        if (body != null) builder.post(body.toString().toRequestBody("application/json".toMediaType()))
        // execute() blocks the calling thread; use closes the reply even when the error below is
        // thrown.
        client.newCall(builder.build()).execute().use { response ->
            val text = response.body!!.string()
            if (!response.isSuccessful) {
                // E.g. a 401 with {"error":"bad password"} throws ApiException("bad password",
                // 401); a body that does not start with { becomes the whole message.
                throw ApiException(if (text.startsWith("{")) JSONObject(text).optString("error", text) else text, response.code)
            }
            return text
        }
    }

    /** Signs in, or creates the account when [create] is set; returns the session token. */
    fun login(email: String, password: String, create: Boolean): String {
        val body = JSONObject().put("email", email).put("password", password)
        return JSONObject(request(if (create) "/auth/register" else "/auth/login", body)).getString("token")
    }

    /** The admin overview: every user, with the counts. */
    fun fetch(): AdminOverview {
        // A missing users array or count throws JSONException. Within a user, id and email are
        // required, a missing plan_status reads as "expired", and absent booleans read as false.
        val json = JSONObject(request("/admin/overview", null))
        val list = json.getJSONArray("users")
        val users = ArrayList<AdminUser>()
        for (i in 0 until list.length()) {
            val userJson = list.getJSONObject(i)
            users.add(
                AdminUser(
                    userJson.getInt("id"), userJson.getString("email"), userJson.optBoolean("is_admin"), userJson.optString("plan_status", "expired"),
                    optStringOrNull("active_until", userJson), userJson.optBoolean("auto_renew"), optStringOrNull("paid_via", userJson),
                    optStringOrNull("pending_reference", userJson), optStringOrNull("pending_amount_jod", userJson),
                )
            )
        }
        return AdminOverview(users, json.getInt("total"), json.getInt("paid"), json.getInt("active"), json.getInt("pending"))
    }

    companion object {
        /** The service's base URL, from the `torridex.server` property; the updater asks it too. */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("torridex.server", "https://updates.example")

        /** The string under [key], or null when it is absent or JSON null. */
        @JvmStatic
        fun optStringOrNull(key: String, json: JSONObject): String? = if (json.isNull(key)) null else json.getString(key)
    }
}
