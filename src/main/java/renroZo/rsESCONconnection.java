/*
 * Holds one path record as public fields: sequence number, SSID, port, LSS and a status code, all
 * set by the constructor.
 */
package renroZo;

class rsESCONconnection
{

public String sequenceNumber;
public int SSID, port, lss, status;

public rsESCONconnection(String sequenceNumber, int SSID, int port, int lss,
                         int status)
{
	this.sequenceNumber = sequenceNumber;
	this.SSID           = SSID;
	this.port           = port;
	this.lss            = lss;
	this.status         = status;
}   // Constructor


} // class rsESCONconnection
