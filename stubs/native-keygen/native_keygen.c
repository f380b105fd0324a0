/*
 * Stand-in for libnative-keygen, the key generator library the app loads and that cannot be had.
 * It implements KeyGenerator's three external functions. The key seed is this device's own: 32
 * random bytes made on first use and kept in a file, so every call and every run gets the same
 * seed. The folder is $NATIVE_KEYGEN_DIR, else ~/.native-keygen. Errors use KeyGenerator's codes:
 * 5 the seed could not be made, 8 the stored seed is damaged, 10 the folder cannot be used.
 */
#include <jni.h>
#include <errno.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

#define SEED_LENGTH 32

static int last_error = 0;
static char last_message[256] = "";

static void fail(int code, const char *message) {
    last_error = code;
    snprintf(last_message, sizeof last_message, "%s", message);
}

static int seed_path(char *path, size_t size) {
    const char *dir = getenv("NATIVE_KEYGEN_DIR");
    char fallback[512];
    if (dir == NULL || dir[0] == '\0') {
        const char *home = getenv("HOME");
        snprintf(fallback, sizeof fallback, "%s/.native-keygen", home != NULL ? home : ".");
        dir = fallback;
    }
    if (mkdir(dir, 0700) != 0 && errno != EEXIST) {
        fail(10, "The key folder cannot be created");
        return 0;
    }
    snprintf(path, size, "%s/seed", dir);
    return 1;
}

static int make_seed(const char *path, unsigned char *seed) {
    FILE *random = fopen("/dev/urandom", "rb");
    if (random == NULL || fread(seed, 1, SEED_LENGTH, random) != SEED_LENGTH) {
        if (random != NULL) {
            fclose(random);
        }
        fail(5, "No random bytes for a new key seed");
        return 0;
    }
    fclose(random);
    FILE *out = fopen(path, "wb");
    if (out == NULL || fwrite(seed, 1, SEED_LENGTH, out) != SEED_LENGTH) {
        if (out != NULL) {
            fclose(out);
        }
        fail(10, "The key seed cannot be stored");
        return 0;
    }
    fclose(out);
    return 1;
}

static int read_seed(unsigned char *seed) {
    char path[600];
    if (!seed_path(path, sizeof path)) {
        return 0;
    }
    FILE *in = fopen(path, "rb");
    if (in == NULL) {
        return make_seed(path, seed);
    }
    size_t length = fread(seed, 1, SEED_LENGTH, in);
    int extra = fgetc(in);
    fclose(in);
    if (length != SEED_LENGTH || extra != EOF) {
        fail(8, "The stored key seed is damaged");
        return 0;
    }
    return 1;
}

JNIEXPORT jbyteArray JNICALL Java_com_gartevex_nativencrkeyption_KeyGenerator_generate(JNIEnv *env, jobject self) {
    unsigned char seed[SEED_LENGTH];
    last_error = 0;
    last_message[0] = '\0';
    if (!read_seed(seed)) {
        return NULL;
    }
    jbyteArray key = (*env)->NewByteArray(env, SEED_LENGTH);
    (*env)->SetByteArrayRegion(env, key, 0, SEED_LENGTH, (const jbyte *) seed);
    return key;
}

JNIEXPORT jint JNICALL Java_com_gartevex_nativencrkeyption_KeyGenerator_getError(JNIEnv *env, jobject self) {
    return last_error;
}

JNIEXPORT jstring JNICALL Java_com_gartevex_nativencrkeyption_KeyGenerator_getErrorString(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, last_message);
}
