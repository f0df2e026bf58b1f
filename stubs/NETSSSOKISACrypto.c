/* Stand-in for the native library NETSSSOKISACrypto: it hands the work to the openssl command. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring run(JNIEnv *env, jstring config, jstring input, jlong length, jboolean bFile, char *d)
{
    const char *k = (*env)->GetStringUTFChars(env, config, 0), *s = (*env)->GetStringUTFChars(env, input, 0);
    char n[24], cmd[80], *out = 0;
    size_t size = 0;
    sprintf(n, "%lld", (long long)length);
    setenv("K", k, 1);
    setenv("D", s, 1);
    setenv("N", n, 1);
    sprintf(cmd, "%s|openssl aria-128-cbc -pbkdf2 -pass env:K -a -A%s", bFile ? "head -c$N \"$D\"" : "printf %s \"$D\"", d);
    FILE *p = popen(cmd, "r");
    ssize_t got = getdelim(&out, &size, 0, p);
    jstring r = pclose(p) ? 0 : (*env)->NewStringUTF(env, got < 0 ? "" : out);
    free(out);
    (*env)->ReleaseStringUTFChars(env, config, k);
    (*env)->ReleaseStringUTFChars(env, input, s);
    return r;
}

#define EXPORT(name, d) JNIEXPORT jstring JNICALL Java_kisa_security_jni_DreamSecurity_##name(JNIEnv *env, jobject o, \
    jstring config, jstring input_file, jlong file_length, jboolean bFile) \
{ \
    return run(env, config, input_file, file_length, bFile, d); \
}
EXPORT(encrypt, "")
EXPORT(decrypt, " -d")
