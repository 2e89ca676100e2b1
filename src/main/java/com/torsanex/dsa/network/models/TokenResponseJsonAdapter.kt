/*
 * Reads and writes TokenResponse as a JSON object with keys token, refreshToken and account. Both
 * string keys share one nullable String adapter, and account goes to an Account adapter from
 * Moshi. fromJson clears one mask bit per key it reads, then calls the primary constructor if all
 * three appeared. Otherwise it uses a cached reflective constructor that applies declared defaults
 * for the missing ones. toJson always writes all three keys.
 */
package com.torsanex.dsa.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token",
            "refreshToken",
            "account")

    /**
     * Serves both token and refreshToken.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "token")

    private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java,
            emptySet(), "account")

    @Volatile
    private var constructorRef: Constructor<TokenResponse>? = null

    /**
     * 35 is the length of GeneratedJsonAdapter(TokenResponse).
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("TokenResponse").append(')') }

    override fun fromJson(reader: JsonReader): TokenResponse {
        var token: String? = null
        var refreshToken: String? = null
        var account: Account? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    // A repeated key simply overwrites the earlier value; its bit is already
                    // clear.
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    account = nullableAccountAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0, 1 and 2 cleared, so every key was read. For example, a body with
        // only token leaves the mask at -2, so refreshToken and account take their defaults
        // through the constructor below.
        if (mask0 == -8) {
            return TokenResponse(
                token = token,
                refreshToken = refreshToken,
                account = account
            )
        } else {
            val localConstructor: Constructor<TokenResponse> = this.constructorRef ?:
                    TokenResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Account::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                token,
                refreshToken,
                account,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
        // Null input is rejected rather than written as JSON null; callers who need that must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.name("account")
        nullableAccountAdapter.toJson(writer, value_.account)
        writer.endObject()
    }
}
