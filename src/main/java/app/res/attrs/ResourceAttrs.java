/*
 * Holds one static table of twelve integer attribute ids, read by array position.
 */
package app.res.attrs;

public abstract class ResourceAttrs
{
	public static final int	attributeIds[]	=
	{	0x010100C4,	0x010100EB,	0x010100F1,	0x7F0301D9,	0x7F0301DA,	0x7F0301DB,	0x7F0301DC,	0x7F0301DD,	0x7F030296,	0x7F0303CC,	0x7F030409,	0x7F030418
	};
}
