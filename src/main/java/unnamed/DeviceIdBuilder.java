package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Build;

import com.appsflyer.AFLogger;

import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class DeviceIdBuilder
{
    static String buildDeviceId(Context paramContext, long paramLong)
    {
        StringBuilder localStringBuilder = new StringBuilder();
        // Binary flag strings, later folded into single hex digits of the hash
        StringBuilder localStringBuilder1 = new StringBuilder();
        StringBuilder localStringBuilder2 = new StringBuilder();
        String s1, s2;
        if (isClassPresent((decodeString(0, 34, (char) 5928)).intern()))
        {
            s2 = decodeString(34, 1, (char) 0).intern();
            s1 = s2;
        } else
        {
            s1 = decodeString(35, 1, (char) 54779).intern();
        }
        localStringBuilder1.append(s1);
        s1 = paramContext.getPackageName();
        s2 = reversePackageSegments(s1);
        localStringBuilder1.append(decodeString(34, 1, (char) 0).intern());
        localStringBuilder.append(s2);
        if (extractStorageId(paramContext) == null)
        {
            localStringBuilder1.append(decodeString(35, 1, (char) 54779).intern());
            localStringBuilder.append(s1);
        } else
        {
            localStringBuilder1.append(decodeString(34, 1, (char) 0).intern());
            localStringBuilder.append(s1);
        }
        String s3 = readPackageName(paramContext);
        if (s3 == null)
        {
            localStringBuilder1.append(decodeString(35, 1, (char) 54779).intern());
            localStringBuilder.append(s1);
        } else
        {
            localStringBuilder1.append(decodeString(34, 1, (char) 0).intern());
            localStringBuilder.append(s3);
        }
        localStringBuilder.append(isPackageInstalled(paramContext, s1));
        try
        {
            long l = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0).firstInstallTime;
            SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat((decodeString(36, 18, (char) 0)).intern(), Locale.US);
            localSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            localStringBuilder.append(localSimpleDateFormat.format(new Date(l)));
        } catch (PackageManager.NameNotFoundException localNameNotFoundException)
        {
            return (decodeString(54, 32, (char) 0)).intern();
        }
        int state = counter + 61;
        tempState = state % 128;
        if (state % 2 != 0)
        {
            localStringBuilder.append(paramLong);
            if (!isClassPresent((decodeString(87, 65, (char) 11028)).intern()))
            {
                s1 = decodeString(35, 1, (char) 54779);
            } else
            {
                s1 = decodeString(34, 1, (char) 0);
            }
        } else
        {
            localStringBuilder.append(paramLong);
            if (!isClassPresent((decodeString(86, 25, (char) 11028)).intern()))
            {
                s1 = decodeString(35, 1, (char) 54779);
            } else
            {
                s1 = decodeString(34, 1, (char) 0);
            }
        }
        localStringBuilder2.append(s1.intern());
        if (isClassPresent((decodeString(111, 23, (char) 56188)).intern()))
        {
            s1 = decodeString(34, 1, (char) 0).intern();
        } else
        {
            s1 = decodeString(35, 1, (char) 54779).intern();
            state = counter + 87;
            tempState = state % 128;
        }
        localStringBuilder2.append(s1);
        if (isClassPresent((decodeString(134, 20, (char) 47445)).intern()))
        {
            state = counter + 107;
            tempState = state % 128;
            if (state % 2 != 0)
            {
                s1 = decodeString(72, 0, (char) 0).intern();
            } else
            {
                s1 = decodeString(34, 1, (char) 0).intern();
            }
        } else
        {
            s1 = decodeString(35, 1, (char) 54779).intern();
        }
        localStringBuilder2.append(s1);
        if (isClassPresent((decodeString(154, 15, (char) 0)).intern()))
        {
            state = counter + 107;
            tempState = state % 128;
            if (state % 2 != 0)
            {
                s1 = decodeString(122, 1, (char) 0).intern();
            } else
            {
                s1 = decodeString(34, 1, (char) 0).intern();
            }
        } else
        {
            s1 = decodeString(35, 1, (char) 54779).intern();
        }
        localStringBuilder2.append(s1);
        s1 = HashUtil.hash32(HashUtil.hash(localStringBuilder.toString()));
        String s4 = localStringBuilder1.toString();
        StringBuilder localStringBuilder3 = new StringBuilder(s1);
        localStringBuilder3.setCharAt(17, Integer.toString(Integer.parseInt(s4, 2), 16).charAt(0));
        s1 = localStringBuilder3.toString();
        s3 = localStringBuilder2.toString();
        StringBuilder localStringBuilder4 = new StringBuilder(s1);
        localStringBuilder4.setCharAt(27, Integer.toString(Integer.parseInt(s3, 2), 16).charAt(0));
        return appendChecksum(localStringBuilder4.toString(), paramLong);
    }

    private static String appendChecksum(String paramString, Long paramLong)
    {
        int i = 0;
        if (paramString != null)
        {
            int state = tempState + 45;
            counter = state % 128;
            if (paramLong != null && paramString.length() == 32)
            {
                StringBuilder localStringBuilder = new StringBuilder(paramString);
                String digits = paramLong.toString();
                long checksum = 0L;
                int digitSum = 0;
                for (int j = 0; j < digits.length(); j++)
                {
                    digitSum += Character.getNumericValue(digits.charAt(j));
                }
                // The digit sum of the timestamp overwrites the hash from position 7
                String digitSumHex = Integer.toHexString(digitSum);
                localStringBuilder.replace(7, digitSumHex.length() + 7, digitSumHex);
                state = tempState + 77;
                counter = state % 128;
                while (i < localStringBuilder.length())
                {
                    state = counter + 35;
                    tempState = state % 128;
                    if (state % 2 != 0)
                    {
                        checksum -= (long) Character.getNumericValue(localStringBuilder.charAt(i));
                        i += 29;
                        continue;
                    }
                    checksum += (long) Character.getNumericValue(localStringBuilder.charAt(i));
                    i++;
                }
                while (checksum > 100L)
                {
                    state = counter + 89;
                    tempState = state % 128;
                    if (state % 2 != 0)
                    {
                        checksum *= 100L;
                        continue;
                    }
                    checksum %= 100L;
                }
                localStringBuilder.insert(23, (int) checksum);
                if (checksum < 10L)
                {
                    state = counter + 15;
                    tempState = state % 128;
                    if (state % 2 != 0)
                    {
                        localStringBuilder.insert(101, decodeString(36, 1, (char) 54779).intern());
                    } else
                    {
                        localStringBuilder.insert(23, decodeString(35, 1, (char) 54779).intern());
                    }
                }
                return localStringBuilder.toString();
            }
        }
        return decodeString(54, 32, (char) 0).intern();
    }

    private static boolean isClassPresent(String paramString)
    {
        int state = tempState + 121;
        counter = state % 128;
        try
        {
            Class.forName(paramString);
            return true;
        } catch (ClassNotFoundException e)
        {
            return false;
        }
    }

    private static String reversePackageSegments(String packageName)
    {
        int state = tempState + 9;
        counter = state % 128;
        boolean hasSeparator;
        if (state % 2 == 0)
        {
            hasSeparator = packageName.contains((decodeString(8832, 1, (char) 0)).intern());
        } else
        {
            hasSeparator = packageName.contains((decodeString(169, 1, (char) 0)).intern());
        }
        if (hasSeparator)
        {
            String[] arrayOfString = packageName.split((decodeString(170, 2, (char) 0)).intern());
            int size = arrayOfString.length;
            StringBuilder localStringBuilder = new StringBuilder();
            localStringBuilder.append(arrayOfString[(size - 1)]);
            localStringBuilder.append((decodeString(169, 1, (char) 0)).intern());
            int i = 1;
            while (i < size - 1)
            {
                state = counter + 87;
                tempState = state % 128;
                localStringBuilder.append(arrayOfString[i]);
                localStringBuilder.append((decodeString(169, 1, (char) 0)).intern());
                ++i;
            }
            localStringBuilder.append(arrayOfString[0]);
            return localStringBuilder.toString();
        }
        return (packageName);
    }

    private static String extractStorageId(Context context)
    {
        int state = counter + 23;
        tempState = state % 128;
        String s = null;
        if (!System.getProperties().containsKey((decodeString(172, 14, (char) 63403))
                .intern()))
            return s;
        state = counter + 89;
        tempState = state % 128;
        try
        {
            String path = context.getCacheDir().getPath().replace((decodeString(186, 6, (char) 0)).intern(), "");
            Matcher matcher = Pattern.compile((decodeString(192, 10, (char) 0)).intern()).matcher(path);
            if (!matcher.find())
            {
                return s;
            }
            else
            {
                state = tempState + 15;
                counter = state % 128;
                String group = state % 2 == 0 ? matcher.group(0) : matcher.group(1);
                return group;
            }
        }
        catch (Exception e)
        {
            DebugLog.getInstance().log((decodeString(202, 17, (char) 0)).intern(),
                    (decodeString(219, 41, (char) 0)).intern() + e);
        }
        return null;
    }

    private static String readPackageName(Context context)
    {
        int state = tempState + 37;
        counter = state % 128;
        String s;
        try
        {
            s = (context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0)).packageName;
        } catch (PackageManager.NameNotFoundException ex)
        {
            return null;
        }
        state = counter + 77;
        tempState = state % 128;
        return s;
    }

    private static String isPackageInstalled(Context context, String packageName)
    {
        PackageManager localPackageManager = context.getPackageManager();
        try
        {
            Iterator localIterator = ((List) PackageManager.class
                    .getDeclaredMethod((decodeString(260, 24, (char) 4370)).intern(),
                            new Class[]{Integer.TYPE}).invoke(localPackageManager, 0))
                    .iterator();
            while (localIterator.hasNext())
            {
                int state = tempState + 93;
                counter = state % 128;
                if (!((ApplicationInfo) localIterator.next()).packageName.equals(packageName))
                    continue;
                state = counter + 85;
                tempState = state % 128;
                return Boolean.TRUE.toString();
            }
            return Boolean.FALSE.toString();
        } catch (IllegalAccessException localIllegalAccessException)
        {
            DebugLog.getInstance().log((decodeString(284, 24, (char) 0)).intern(),
                    (decodeString(308, 47, (char) 0)).intern() + localIllegalAccessException);
            return Boolean.FALSE.toString();
        } catch (NoSuchMethodException localNoSuchMethodException)
        {
            DebugLog.getInstance().log((decodeString(284, 24, (char) 0)).intern(),
                    (decodeString(308, 47, (char) 0)).intern() + localNoSuchMethodException);
            return Boolean.FALSE.toString();
        } catch (InvocationTargetException localInvocationTargetException)
        {
            DebugLog.getInstance().log((decodeString(284, 24, (char) 0)).intern(),
                    (decodeString(308, 47, (char) 0)).intern() + localInvocationTargetException);
            return Boolean.FALSE.toString();
        }
    }

    private static int counter = 1;
    private static int tempState;
    private static long decodeKey = 3950183758939332917L;
    private static char[] encodedChars = {};

    // Decodes n characters of the encoded table starting at offset i
    private static String decodeString(int i, int n, char c)
    {
        counter = (tempState + 103) % 128;
        char[] chars = new char[n];
        for (int j = 0; j < n; ++j)
        {
            counter = (tempState + 61) % 128;
            chars[j] = (char) (int) (encodedChars[i + j] ^ j * decodeKey ^ c);
        }
        return new String(chars);
    }

    static final class DeviceInfoMap extends HashMap<String, Object>
    {
        private final Context appContext;
        private final Map<String, Object> values;

        DeviceInfoMap(Map<String, Object> map, Context context)
        {
            this.values = map;
            this.appContext = context;
            String key = buildKey();
            String value = buildValue();
            put(key,
                    value);
        }

        // XORs the characters of the inputs column by column and hex-encodes the result
        private static StringBuilder mixHexParts(String... inputs)
        {
            List<Integer> lengths = new ArrayList<>();
            int length = inputs.length;
            for (int i = 0; i < length; i++)
            {
                lengths.add(inputs[i].length());
            }
            Collections.sort(lengths);
            int minLength = lengths.get(0);
            StringBuilder result = new StringBuilder();
            int state = tempState + 15;
            counter = state % 128;
            for (int j = 0; j < minLength; j++)
            {
                Integer mixed = null;
                for (int i = 0; i < length; i++)
                {
                    int charVal = (int) inputs[i].charAt(j);
                    if (mixed != null)
                    {
                        charVal ^= mixed;
                    } else
                    {
                        state = counter + 15;
                        tempState = state % 128;
                        if (state % 2 != 0)
                        {
                            ((DeviceInfoMap) null).superHashCode();
                        }
                    }

                    mixed = charVal;
                }
                result.append(Integer.toHexString(mixed));
                state = counter + 67;
                tempState = state % 128;
            }

            return result;
        }

        private String buildKey()
        {
            int state = counter + 89;
            tempState = state % 128;

            try
            {
                String sdkVersion = Integer.toString(Build.VERSION.SDK_INT);
                String first = values.get(decodeString(0, 12, '\u0000')
                        .intern()).toString();
                String second = values.get(decodeString(12, 5, '\u4693').intern())
                        .toString();
                if (second == null)
                {
                    state = tempState + 17;
                    counter = state % 128;
                    if (state % 2 != 0)
                    {
                        second = decodeString(17, 8, '\u5f3e')
                                .intern();
                    } else
                    {
                        second = decodeString(40, 36, '\u5f3e')
                                .intern();
                    }
                }

                StringBuilder reversed = new StringBuilder(first);
                reversed.reverse();
                StringBuilder key = mixHexParts(sdkVersion, second, reversed.toString());
                int keyLength = key.length();
                if (keyLength > 4)
                {
                    key.delete(4, keyLength);
                } else
                {
                    // Pad short keys up to four characters
                    while (keyLength < 4)
                    {
                        state = counter + 13;
                        tempState = state % 128;
                        ++keyLength;
                        key.append('1');
                    }
                }

                key.insert(0, decodeString(25, 3, '\u0000')
                        .intern());
                return key.toString();
            } catch (Exception e)
            {
                String message = decodeString(28, 42, '\u8342');
                AFLogger.ar(message.intern() + e);
                return decodeString(70, 7, '\u0000').intern();
            }
        }

        private String buildValue()
        {
            String result = "";

            try
            {
                String first = values.get(decodeString(0, 12, '\u0000')
                        .intern()).toString();
                String second = values.get(decodeString(77, 15, '\u0000')
                        .intern()).toString();
                String third = ((String) decodeString(92, 5, (char) 0)
                        .intern())
                        .replaceAll(decodeString(97, 5, '\u0000')
                                .intern(), "");
                result = result + HashUtil.hash(first + second + third)
                        .substring(0, 16);
            } catch (Exception e)
            {
                String message = decodeString(102, 44, '\u0000');
                AFLogger.ar(message.intern() + e);
                result = result + decodeString(146, 18, '\u0000').intern();
            }

            try
            {
                Intent intent = appContext.registerReceiver((BroadcastReceiver) null,
                        new IntentFilter(decodeString(164, 37, '\u2940').intern()));
                int extra = -2700;
                if (intent != null)
                {
                    extra = intent.getIntExtra(decodeString(201, 11, '\u0000')
                            .intern(), -2700);
                }

                int libraryFlag;
                if (appContext.getApplicationInfo().nativeLibraryDir.contains(decodeString(212, 3, '\u0000')
                        .intern()))
                {
                    int state = counter + 75;
                    tempState = state % 128;
                    libraryFlag = state % 2 == 0 ? 1 : 0;
                } else
                {
                    int state = counter + 53;
                    tempState = state % 128;
                    libraryFlag = 0;
                }

                int sensorCount = ((SensorManager) appContext.getSystemService(decodeString(215, 6, '\u8196')
                        .intern()))
                        .getSensorList(-1)
                        .size();
                StringBuilder details = new StringBuilder();
                details.append(decodeString(221, 1, '\u29a7').intern());
                details.append(extra);
                details.append(decodeString(222, 2, '\u0000').intern());
                details.append(libraryFlag);
                details.append(decodeString(224, 2, '\u1c48').intern());
                details.append(sensorCount);
                details.append(decodeString(226, 2, '\u0000').intern());
                details.append(values.size());
                result = result + TimestampedToken.xorHex(details.toString());
            } catch (Exception e)
            {
                AFLogger.ar(decodeString(102, 44, '\u0000').intern() + e);
                String fallback = decodeString(228, 16, '\u421d');
                result = result + fallback;
            }

            return result;
        }

        private static String decodeString(int i, int n, char c)
        {
            counter = (tempState + 95) % 128;
            char[] array1 = new char[n];
            for (int j = 0; j < n; ++j)
            {
                tempState = (counter + 95) % 128;
                array1[j] = (char) (int) (encodedChars[i + j] ^ j * decodeKey ^ c);
            }
            return new String(array1);
        }

        private static int counter = 1;
        private static int tempState;
        private static long decodeKey = -7481529154018449095L;
        private static char[] encodedChars = {};

        static final class TimestampedToken
        {
            String token;
            private Object lock;
            private long timestamp;

            TimestampedToken()
            {
            }

            TimestampedToken(String token)
            {
                this(System.currentTimeMillis(), token);
            }

            TimestampedToken(long timestamp, String token)
            {
                this.lock = new Object();
                this.timestamp = 0L;
                this.token = "";
                this.timestamp = timestamp;
                this.token = token;
            }

            // Parses the "timestamp,token" form written by toString()
            static TimestampedToken parse(String value)
            {
                if (value == null)
                {
                    return new TimestampedToken(0L, "");
                } else
                {
                    String[] parts = value.split(",");
                    return parts.length < 2 ? new TimestampedToken(0L, "") : new TimestampedToken(Long.parseLong(parts[0]), parts[1]);
                }
            }

            final boolean update(TimestampedToken other)
            {
                return this.tryUpdate(other.timestamp, other.token);
            }

            // Accepts a different token only if it is more than two seconds newer
            private boolean tryUpdate(long newTimestamp, String newToken)
            {
                Object monitor = this.lock;
                synchronized (monitor)
                {
                    if (newToken != null && !newToken.equals(this.token) && newTimestamp - this.timestamp > 2000L)
                    {
                        this.timestamp = newTimestamp;
                        this.token = newToken;
                        return true;
                    }
                }

                return false;
            }

            @Override
            public final String toString()
            {
                StringBuilder builder = new StringBuilder();
                builder.append(this.timestamp);
                builder.append(",");
                builder.append(this.token);
                return builder.toString();
            }

            static String xorHex(String value)
            {
                byte[] bytes = value.getBytes();

                for (int i = 0; i < bytes.length; i++)
                {
                    bytes[i] ^= i % 2 + 42;
                }

                StringBuilder builder = new StringBuilder();
                byte[] source = bytes;
                int count = bytes.length;

                for (int i = 0; i < count; ++i)
                {
                    int current = source[i];
                    String hex = Integer.toHexString(current);
                    if (hex.length() == 1)
                    {
                        hex = "" + hex;
                    }

                    builder.append(hex);
                }

                return builder.toString();
            }
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }
}
