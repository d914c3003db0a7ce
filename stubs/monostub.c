/* Stand-in for the Xamarin.Android runtime: the JNI part of mono.android.Runtime. It binds each
 * native method that a wrapper lists to the function for its signature, which hands the instance
 * and the arguments to Runtime.call and returns what comes back. */
#include <jni.h>
#include <string.h>

static jclass runtime, objectClass, floatClass;
static jmethodID call, valueOf, booleanValue;

JNIEXPORT jint JNICALL JNI_OnLoad (JavaVM *vm, void *reserved)
{
	JNIEnv *env;
	(*vm)->GetEnv (vm, (void **) &env, JNI_VERSION_1_6);
	runtime = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "mono/android/Runtime"));
	objectClass = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
	floatClass = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Float"));
	call = (*env)->GetStaticMethodID (env, runtime, "call", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	valueOf = (*env)->GetStaticMethodID (env, floatClass, "valueOf", "(F)Ljava/lang/Float;");
	booleanValue = (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Boolean"), "booleanValue", "()Z");
	return JNI_VERSION_1_6;
}

static jobject box (JNIEnv *env, jfloat value)
{
	jvalue arg;
	arg.f = value;
	return (*env)->CallStaticObjectMethodA (env, floatClass, valueOf, &arg);
}

static jobject invoke (JNIEnv *env, jobject instance, jsize count, jobject first, jobject second)
{
	jobjectArray args = (*env)->NewObjectArray (env, count, objectClass, NULL);
	if (count > 0)
		(*env)->SetObjectArrayElement (env, args, 0, first);
	if (count > 1)
		(*env)->SetObjectArrayElement (env, args, 1, second);
	return (*env)->CallStaticObjectMethod (env, runtime, call, instance, args);
}

static void callV (JNIEnv *env, jobject instance)
{
	invoke (env, instance, 0, NULL, NULL);
}

static void callFV (JNIEnv *env, jobject instance, jfloat a)
{
	invoke (env, instance, 1, box (env, a), NULL);
}

static void callFFV (JNIEnv *env, jobject instance, jfloat a, jfloat b)
{
	invoke (env, instance, 2, box (env, a), box (env, b));
}

static void callLV (JNIEnv *env, jobject instance, jobject a)
{
	invoke (env, instance, 1, a, NULL);
}

static jboolean callLZ (JNIEnv *env, jobject instance, jobject a)
{
	jobject result = invoke (env, instance, 1, a, NULL);
	return result ? (*env)->CallBooleanMethod (env, result, booleanValue) : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass self, jclass nativeClass, jstring name, jstring signature)
{
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *s = (*env)->GetStringUTFChars (env, signature, NULL);
	const char *end = strchr (s, ';');
	void *fn = !strcmp (s, "()V") ? (void *) callV : !strcmp (s, "(F)V") ? (void *) callFV : !strcmp (s, "(FF)V") ? (void *) callFFV
		: s[1] != 'L' || !end ? NULL : !strcmp (end, ";)V") ? (void *) callLV : !strcmp (end, ";)Z") ? (void *) callLZ : NULL;
	JNINativeMethod method = { (char *) n, (char *) s, fn };
	if (fn)
		(*env)->RegisterNatives (env, nativeClass, &method, 1);
	else
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), s);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
