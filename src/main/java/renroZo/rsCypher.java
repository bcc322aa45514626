package renroZo;

public class rsCypher
    {static private String encChr = "",

	decChr = "";

	private static byte[] enc = encChr.getBytes();
	private static byte[] dec = decChr.getBytes();

	static private String encEscChr = "",

	decEscChr = "";

	private static byte[] encEsc = encEscChr.getBytes();
	private static byte[] decEsc = decEscChr.getBytes();




public static String decode(String decStr, int key)
	{int i;
	int j;
	int c;
	int minRange;
	int maxRange;
	int rangeValue;
	byte[] inBytes=decStr.getBytes();
	byte[] outBytes=new byte[decStr.length()];
	int dec_a;
	int dec_b;

	key=key%10;
	j=0;
	for(i=0;i<decStr.length();i++)
		{dec_a=j%10;
		if((dec_a&1)!=0)
			dec_a = -dec_a;
		if((inBytes[i]&0xFF)==63)// ?
			{i++;//advance past the escape
		 	dec_b=decEsc[inBytes[i]&0xFF];}
		else
			dec_b=dec[inBytes[i]&0xFF];

		/* the function that does the mapping where each character
		 * has a value between 0-255 has to account for 127 which is
		 * out of the normal printable character (0-127).  Therefore,
		 * these two ranges are special cased */
		if(dec_b<32)
			{minRange=0;
			maxRange=31;}
		else if(dec_b<127)
			{minRange=32;
			maxRange=126;}
		else if(dec_b<160)
			{minRange=127;
			maxRange=159;}
		else
			{minRange=160;
			maxRange=255;}

		rangeValue=maxRange-minRange+1;
		c=dec_b+(key+dec_a);
		if(c<minRange)
			c=c+rangeValue;
		else if(c>maxRange)
			c=c-rangeValue;
		outBytes[j]=(byte)c;
		j++;}
	return new String(outBytes,0,j);
	}	// decode()



public static String encode(String encStr, int key)
	{int i;
	int j;
	int c;
	int minRange;
	int maxRange;
	int rangeValue;
	byte[] inBytes=encStr.getBytes();
	byte[] outBytes=new byte[encStr.length()*2];
	int enc_a;
	int enc_b;

	key=key%10;
	j=0;
	for(i=0;i<encStr.length();i++)
		{enc_a=i%10;
		if((enc_a&1)!=0)
			enc_a = -enc_a;
		enc_b=inBytes[i]&0xFF;

		/* the function that does the mapping where each character
		 * has a value between 0-255 has to account for 127 which is
		 * out of the normal printable character (0-127).  Therefore,
		 * these two ranges are special cased */
		if(enc_b<32)
			{minRange=0;
			maxRange=31;}
		else if(enc_b<127)
			{minRange=32;
			maxRange=126;}
		else if(enc_b<160)
			{minRange=127;
			maxRange=159;}
		else
			{minRange=160;
			maxRange=255;}

		rangeValue=maxRange-minRange+1;
		c=enc_b-(key+enc_a);
		if(c<minRange)
			c=c+rangeValue;
		else if(c>maxRange)
			c=c-rangeValue;
		outBytes[j]=enc[c];
		j++;
		if(enc[c]==63)// ?
			{outBytes[j]=encEsc[c];
			j++;}}	// add in encoded
	return new String(outBytes,0,j);
	}	// encode()
}	// class rsCypher
