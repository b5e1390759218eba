/*
 * Static logging facade. Each call formats the message as thread id, the tag's group values and
 * the text, and always hands it to a LogWriter at the call's level. It also prints the message to
 * logcat when isLoggable allows both the level and the tag. init gives the writer the context,
 * builds a file sink in the context's cache directory and installs the process-wide GlobalLog
 * configuration, which may happen only once. A LogTagFilter holds the per-tag values shown in the
 * prefix and the tags registered as disabled.
 */
package com.elrefen.commons.log;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.annimon.stream.Optional;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import unnamed.BorderLineFormatter;
import unnamed.DefaultFlattener;
import unnamed.FileLogSink;
import unnamed.FixedFileNameGenerator;
import unnamed.GlobalLog;
import unnamed.JsonMessageFormatter;
import unnamed.LogEmitter;
import unnamed.LogSettings;
import unnamed.LogSink;
import unnamed.LogSinkSet;
import unnamed.LogTagFilter;
import unnamed.LogWriter;
import unnamed.SimpleFlattener;
import unnamed.SizeBackupStrategy;
import unnamed.StackTraceInfoFormatter;
import unnamed.ThreadInfoFormatter;
import unnamed.ThrowableMessageFormatter;
import unnamed.XmlMessageFormatter;

public class Logger {
  /**
   * Starts at Integer.MAX_VALUE, above every android.util.Log priority, so isLoggable and
   * isDebugEnabled return false while it holds this value; setDebugLevel and setWarnLevel change
   * the writer's minLevel, not this field.
   */
  private static int logLevel = Integer.MAX_VALUE;
  private static final LogWriter logCore;
  private static final LogTagFilter tagLogger;

  static {
    logCore = new LogWriter();
    tagLogger = new LogTagFilter();
  }

  /** The log file's name, in the cache directory (init). */
  private static final String LOG_FILE_NAME = "app_logs.txt";

  /** The folder of the log file: the cache directory of the context that init got; before init, null. */
  public static String getLogDirectory() {
    return logCore.contextHolder.map(context -> context.getCacheDir().getPath()).orElse(null);
  }

  public static String getLogFileName() {
    return LOG_FILE_NAME;
  }

  public static void init(final Context context) {
    // Set before the GlobalLog check below, so a second call replaces the writer's context and
    // sink before it throws.
    logCore.contextHolder = Optional.of(context);

    final FileLogSink.Builder fileSinkBuilder = new FileLogSink.Builder(context.getCacheDir().getPath());
    fileSinkBuilder.fileNameGenerator = new FixedFileNameGenerator(LOG_FILE_NAME);
    // 2097152 bytes is 2 MiB, the size passed to SizeBackupStrategy.
    fileSinkBuilder.backupStrategy = new SizeBackupStrategy(2097152L);
    fileSinkBuilder.flattener = new SimpleFlattener();
    // fill in defaults for anything left unset
    if (fileSinkBuilder.fileNameGenerator == null) {
      // Not reached here, since the three fields were assigned just above; the file therefore uses
      // app_logs.txt, not log.
      fileSinkBuilder.fileNameGenerator = new FixedFileNameGenerator("log");
    }
    if (fileSinkBuilder.backupStrategy == null) {
      fileSinkBuilder.backupStrategy = new SizeBackupStrategy(1048576L);
    }
    if (fileSinkBuilder.flattener == null) {
      fileSinkBuilder.flattener = new DefaultFlattener();
    }
    final FileLogSink fileSink = new FileLogSink(fileSinkBuilder);
    logCore.logSink = Optional.of(fileSink);
    final LogSink[] logSinks = {fileSink};

    final LogSettings.Builder settingsBuilder = new LogSettings.Builder();
    if (settingsBuilder.jsonFormatter == null) {
      settingsBuilder.jsonFormatter = new JsonMessageFormatter();
    }
    if (settingsBuilder.xmlFormatter == null) {
      settingsBuilder.xmlFormatter = new XmlMessageFormatter();
    }
    if (settingsBuilder.throwableFormatter == null) {
      settingsBuilder.throwableFormatter = new ThrowableMessageFormatter();
    }
    if (settingsBuilder.threadFormatter == null) {
      settingsBuilder.threadFormatter = new ThreadInfoFormatter();
    }
    if (settingsBuilder.stackTraceFormatter == null) {
      settingsBuilder.stackTraceFormatter = new StackTraceInfoFormatter();
    }
    if (settingsBuilder.borderFormatter == null) {
      settingsBuilder.borderFormatter = new BorderLineFormatter();
    }
    final LogSettings settings = new LogSettings(settingsBuilder);

    // A second init throws here, because GlobalLog holds one configuration, printer and emitter
    // for the whole process.
    if (GlobalLog.initialized) {
      throw new IllegalStateException("XLog is already initialized, do not initialize again");
    }
    GlobalLog.initialized = true;
    GlobalLog.configuration = settings;
    GlobalLog.printer = new LogSinkSet(logSinks);
    // The emitter is built from the fields just assigned, so the configuration and printer must be
    // set first.
    GlobalLog.logger = new LogEmitter(GlobalLog.configuration, GlobalLog.printer);
  }

  public static void setDebugLevel() {
    logCore.minLevel = Log.VERBOSE;
  }

  public static void setWarnLevel() {
    logCore.minLevel = Log.WARN;
  }

  public static void flush() {
    logCore.clearLogFile();
  }

  public static void logTagged(final String tag, final String message) {
    // Values added for a tag appear in every later message with that tag, as G/value in the
    // prefix.
    tagLogger.addTagValue(tag, message);
  }

  public static void addTag(final String tag) {
    // Registers the tag as disabled; isLoggable reads the filter's isTagEnabled, and the writer
    // still receives messages with this tag.
    tagLogger.addDisabledTag(tag);
  }

  public static void removeTag(final String tag) {
    tagLogger.removeDisabledTag(tag);
  }

  public static void d(final String tag, final String message) {
    final String formattedMessage = formatMessage(tag, message);
    // The writer gets every message regardless of isLoggable; that check gates only the logcat
    // copy.
    logCore.log(Log.DEBUG, tag, formattedMessage);
    if (isLoggable(Log.DEBUG, tag)) {
      Log.d(tag, formattedMessage);
    }
  }

  public static void d(final String tag, final String message,
      final Throwable exception) {
    // Appends the stack trace on the next line; the i, e and w overloads below follow the same two
    // steps.
    final String formattedMessage = formatWithStack(tag, message, exception);
    logCore.log(Log.DEBUG, tag, formattedMessage);
    if (isLoggable(Log.DEBUG, tag)) {
      Log.d(tag, formattedMessage);
    }
  }

  public static void i(final String tag, final String message) {
    final String formattedMessage = formatMessage(tag, message);
    logCore.log(Log.INFO, tag, formattedMessage);
    if (isLoggable(Log.INFO, tag)) {
      Log.i(tag, formattedMessage);
    }
  }

  public static void i(final String tag, final String message,
      final Throwable exception) {
    final String formattedMessage = formatWithStack(tag, message, exception);
    logCore.log(Log.INFO, tag, formattedMessage);
    if (isLoggable(Log.INFO, tag)) {
      Log.i(tag, formattedMessage);
    }
  }

  public static void e(final String tag, final String message) {
    final String formattedMessage = formatMessage(tag, message);
    // Error messages also reach logcat only when isLoggable passes, as at the other levels.
    logCore.log(Log.ERROR, tag, formattedMessage);
    if (isLoggable(Log.ERROR, tag)) {
      Log.e(tag, formattedMessage);
    }
  }

  public static void e(final String tag, final String message,
      final Throwable exception) {
    final String formattedMessage = formatWithStack(tag, message, exception);
    logCore.log(Log.ERROR, tag, formattedMessage);
    if (isLoggable(Log.ERROR, tag)) {
      Log.e(tag, formattedMessage);
    }
  }

  public static void w(final String tag, final String message) {
    final String formattedMessage = formatMessage(tag, message);
    logCore.log(Log.WARN, tag, formattedMessage);
    if (isLoggable(Log.WARN, tag)) {
      Log.w(tag, formattedMessage);
    }
  }

  public static void w(final String tag, final String message,
      final Throwable exception) {
    final String formattedMessage = formatWithStack(tag, message, exception);
    logCore.log(Log.WARN, tag, formattedMessage);
    if (isLoggable(Log.WARN, tag)) {
      Log.w(tag, formattedMessage);
    }
  }

  public static void logPerformance(final String tag, final String tag2,
      final long totalTime) {
    // For tag2 "load" and 120, the text is Performance - load - Total time: 120ms, logged at INFO.
    final String formattedMessage =
        formatMessage(tag, "Performance - " + tag2 + " - Total time: " + totalTime + "ms");
    logCore.log(Log.INFO, tag, formattedMessage);
    if (isLoggable(Log.INFO, tag)) {
      Log.i(tag, formattedMessage);
    }
  }

  public static void logElapsedSince(final String tag, final String tag2,
      final long startMillis) {
    // Elapsed time is now minus startMillis in wall-clock milliseconds, so startMillis must come
    // from System.currentTimeMillis; a start of 1000 read at 1250 gives 250ms.
    final String formattedMessage = formatMessage(tag,
        "Performance - " + tag2 + " - Total time: " + (System.currentTimeMillis() - startMillis) + "ms");
    logCore.log(Log.INFO, tag, formattedMessage);
    if (isLoggable(Log.INFO, tag)) {
      Log.i(tag, formattedMessage);
    }
  }

  public static String getCallerLocation() {
    // Index 4 assumes the stack-walking frames come first, as on Android, followed by this method
    // and its caller, so the frame named is the caller's caller; a shallower stack throws
    // ArrayIndexOutOfBoundsException.
    final StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];

    final StringBuilder sb = new StringBuilder();
    sb.append(stackTraceElement.getClassName()).append('.');
    sb.append(stackTraceElement.getMethodName()).append(':');
    sb.append(stackTraceElement.getLineNumber());
    return sb.toString();
  }

  public static boolean isDebugEnabled() {
    // Compares the static logLevel, not the writer's minLevel.
    return logLevel <= Log.DEBUG;
  }

  public static String getCurrentStackTrace() {
    return Arrays.toString(Thread.currentThread().getStackTrace());
  }

  public static List<File> getLogFiles() {
    return logCore.collectLogFiles();
  }

  // Format: threadId - G/tag1 G/tag2 - message
  private static String formatMessage(final String tag, final String message) {
    final StringBuilder sb = new StringBuilder();
    sb.append(Thread.currentThread().getId()).append(" - ");
    // With thread 12 and tag values a and b this gives 12 - G/a G/b - text; with no values the
    // middle part is empty, giving 12 -  - text.
    sb.append(formatTags(tag)).append(" - ");
    sb.append(message);
    return sb.toString();
  }

  private static String formatWithStack(final String tag, final String message,
      Throwable exception) {
    return formatMessage(tag, message) + "\n" + Log.getStackTraceString(exception);
  }

  private static String formatTags(final String tag) {
    final String tags;
    final List<String> tagValues = tagLogger.getTagValues(tag);
    if (!tagValues.isEmpty()) {
      // Joins with " G/" and prefixes the first value, so each value gets its own G/ marker.
      tags = "G/" + TextUtils.join(" G/", tagValues);
    } else {
      tags = "";
    }
    return tags;
  }

  private static boolean isLoggable(final int priority, final String tag) {
    // Both the level threshold and the tag filter must allow the message.
    return logLevel <= priority && tagLogger.isTagEnabled(tag);
  }
}
