/*
 * Base64 codec using the +/ alphabet with = padding. encode packs each three bytes into four
 * characters, and decode maps characters back to six-bit values through a table built once in the
 * static block.
 */
package com.zalvilor.speed.tms.utils.pay;

public class Base64 {
    private static char[] alphabet;
    private static byte[] codes;

    public Base64()
    {
    }

    static 
    {
        alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
        // Reverse lookup from a byte value to its six-bit index. A value of -1 marks characters
        // outside the alphabet, including '=', so decode skips them.
        codes = new byte[256];
        for (int i = 0; i < 256; i++)
        {
            codes[i] = -1;
        }

        int i = 65;
        do
        {
            if (i > 90)
            {
                break;
            }
            // 'A'..'Z' map to 0..25, 'a'..'z' to 26..51, and digits to 52..61.
            codes[i] = (byte)(i - 65);
            i++;
        } while (true);
        i = 97;
        do
        {
            if (i > 122)
            {
                break;
            }
            codes[i] = (byte)(i + 26 - 97);
            i++;
        } while (true);
        i = 48;
        do
        {
            if (i > 57)
            {
                break;
            }
            codes[i] = (byte)(i + 52 - 48);
            i++;
        } while (true);
        // '+' is 62 and '/' is 63.
        codes[43] = 62;
        codes[47] = 63;
    }

    public static char[] encode(byte data[])
    {
        // Four characters for each started group of three bytes, so 2 bytes give 4 characters.
        char out[] = new char[((data.length + 2) / 3) * 4];
        int i = 0;
        for (int j = 0; i < data.length; j += 4)
        {
            boolean hasThird = false;
            boolean hasSecond = false;
            // Example: bytes 'M','a' give k = 0x4D6100. Its six-bit groups 19, 22, 4 give "TWE",
            // plus one '=' because there is no third byte.
            int k = (0xff & data[i]) << 8;
            if (i + 1 < data.length)
            {
                k |= 0xff & data[i + 1];
                hasSecond = true;
            }
            k <<= 8;
            if (i + 2 < data.length)
            {
                k |= 0xff & data[i + 2];
                hasThird = true;
            }
            // index 64 is the '=' padding character
            out[j + 3] = alphabet[hasThird ? k & 0x3f : 64];
            k >>= 6;
            out[j + 2] = alphabet[hasSecond ? k & 0x3f : 64];
            k >>= 6;
            out[j + 1] = alphabet[k & 0x3f];
            k >>= 6;
            out[j + 0] = alphabet[k & 0x3f];
            i += 3;
        }

        return out;
    }

    public static byte[] decode(byte data[])
    {
        // Output size is three bytes per four characters, minus one for each trailing '='. For
        // example, "TWE=" gives 3 - 1 = 2 bytes.
        int i = (data.length + 3) / 4 * 3;
        if (data.length > 0 && data[-1 + data.length] == 61)
        {
            i--;
        }
        byte out[];
        if (data.length > 1 && data[-2 + data.length] == 61)
        {
            out = new byte[i - 1];
        } else
        {
            out = new byte[i];
        }
        int j = 0;
        int k = 0;
        int index = 0;
        for (int l = 0; l < data.length; l++)
        {
            byte code = codes[0xff & data[l]];
            if (code >= 0)
            {
                k += 6;
                j = (j << 6) | code;
                if (k >= 8)
                {
                    k -= 8;
                    out[index] = (byte)(0xff & j >> k);
                    index++;
                }
            }
        }

        return out;
    }

}
